/*
 * Supplies ShoppingListRepository objects through dagger's Factory interface from six providers:
 * SuspendRepository, ShoppingListService, TokenManager, NetworkErrorHandler, PcoDispatchers and
 * ErrorReporter, in that order. get() resolves them and hands the values to newInstance, which
 * calls the repository constructor. ShoppingListRepository is the only dependency of six of the
 * shopping-list use-case factories that follow.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import com.allelin.pcoptimum.android.app.api.shoppingList.ShoppingListService;

import app.auth.TokenManager;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class ShoppingListRepositoryFactory implements Factory<ShoppingListRepository> {
  private final Provider<SuspendRepository<RealmModel>> realm;

  private final Provider<ShoppingListService> shoppingListService;

  private final Provider<TokenManager> offerUseCase;

  private final Provider<NetworkErrorHandler> networkService;

  private final Provider<PcoDispatchers> scheduler;

  private final Provider<ErrorReporter> preferences;

  /**
   * Providers are stored exactly as given, without checks.
   */
  public ShoppingListRepositoryFactory(Provider<SuspendRepository<RealmModel>> realm,
      Provider<ShoppingListService> shoppingListService, Provider<TokenManager> offerUseCase,
      Provider<NetworkErrorHandler> networkService, Provider<PcoDispatchers> scheduler,
      Provider<ErrorReporter> preferences) {
    this.realm = realm;
    this.shoppingListService = shoppingListService;
    this.offerUseCase = offerUseCase;
    this.networkService = networkService;
    this.scheduler = scheduler;
    this.preferences = preferences;
  }

  public static ShoppingListRepositoryFactory create(
      Provider<SuspendRepository<RealmModel>> realm,
      Provider<ShoppingListService> shoppingListService, Provider<TokenManager> offerUseCase,
      Provider<NetworkErrorHandler> networkService, Provider<PcoDispatchers> scheduler,
      Provider<ErrorReporter> preferences) {
    return new ShoppingListRepositoryFactory(realm, shoppingListService, offerUseCase, networkService, scheduler, preferences);
  }

  /**
   * Here PcoDispatchers comes before ErrorReporter, the reverse of the points factories. The types
   * differ, so the compiler rejects a call with the two swapped.
   */
  public static ShoppingListRepository newInstance(SuspendRepository<RealmModel> realm,
      ShoppingListService shoppingListService, TokenManager offerUseCase,
      NetworkErrorHandler networkService, PcoDispatchers scheduler, ErrorReporter preferences) {
    return new ShoppingListRepository(realm, shoppingListService, offerUseCase, networkService, scheduler, preferences);
  }

  @Override
  public ShoppingListRepository get() {
    // Each call resolves all six providers and returns a new repository. Any sharing of instances
    // has to come from the providers themselves.
    return newInstance(realm.get(), shoppingListService.get(), offerUseCase.get(), networkService.get(), scheduler.get(), preferences.get());
  }
}
