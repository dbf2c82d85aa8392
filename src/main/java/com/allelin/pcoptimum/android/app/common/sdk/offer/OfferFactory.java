/*
 * Builds OfferRepository objects for Dagger from five providers: an error reporter, the
 * dispatchers, the Realm-backed suspend repository, the OffersService and the network error
 * handler. Provider and Factory are written with their full package names instead of being
 * imported. The factory keeps the providers until get() runs, then resolves each one and hands
 * them to newInstance(). The repository built here feeds the offer cart, detail and delete use
 * case factories.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer;

import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import io.realm.RealmModel;

public final class OfferFactory implements dagger.internal.Factory<OfferRepository> {
  private final javax.inject.Provider<ErrorReporter> preferencesProvider;

  private final javax.inject.Provider<PcoDispatchers> analyticsProvider;

  private final javax.inject.Provider<SuspendRepository<RealmModel>> realmProvider;

  /**
   * Supplies the OffersService that becomes the repository's fourth constructor argument.
   */
  private final javax.inject.Provider<OffersService> offerUseCaseProvider;

  private final javax.inject.Provider<NetworkErrorHandler> networkClientProvider;

  public OfferFactory(javax.inject.Provider<ErrorReporter> preferencesProvider,
      javax.inject.Provider<PcoDispatchers> analyticsProvider,
      javax.inject.Provider<SuspendRepository<RealmModel>> realmProvider,
      javax.inject.Provider<OffersService> offerUseCaseProvider,
      javax.inject.Provider<NetworkErrorHandler> networkClientProvider) {
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.realmProvider = realmProvider;
    this.offerUseCaseProvider = offerUseCaseProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public OfferRepository get() {
    // Each call resolves the five providers in argument order and returns a new OfferRepository.
    return newInstance(preferencesProvider.get(), analyticsProvider.get(), realmProvider.get(), offerUseCaseProvider.get(), networkClientProvider.get());
  }

  public static OfferFactory create(javax.inject.Provider<ErrorReporter> preferencesProvider,
      javax.inject.Provider<PcoDispatchers> analyticsProvider,
      javax.inject.Provider<SuspendRepository<RealmModel>> realmProvider,
      javax.inject.Provider<OffersService> offerUseCaseProvider,
      javax.inject.Provider<NetworkErrorHandler> networkClientProvider) {
    return new OfferFactory(preferencesProvider, analyticsProvider, realmProvider, offerUseCaseProvider, networkClientProvider);
  }

  public static OfferRepository newInstance(ErrorReporter preferences, PcoDispatchers analytics,
      SuspendRepository<RealmModel> realm, OffersService offerUseCase,
      NetworkErrorHandler networkClient) {
    // The argument list mirrors the OfferRepository constructor. The five types differ, so a swap
    // is caught when compiling.
    return new OfferRepository(preferences, analytics, realm, offerUseCase, networkClient);
  }
}
