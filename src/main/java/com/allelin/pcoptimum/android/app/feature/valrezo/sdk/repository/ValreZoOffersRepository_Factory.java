/*
 * Supplies ValreZoOffersRepository objects wired with seven dependencies: a NetworkErrorHandler,
 * an ErrorReporter, a PcoDispatchers, an OffersService, a SuspendRepository over RealmModel, a
 * TokenManager and a PreferenceStore. create stores one provider per dependency. get resolves all
 * seven in declaration order before newInstance hands them to the constructor. Because nothing is
 * resolved until get is called, a dependency that cannot be built shows up as an error from get,
 * not from create.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.diagnostics.ErrorReporter;

import io.realm.RealmModel;

import app.auth.TokenManager;

import app.crypto.PreferenceStore;

import app.data.repository.SuspendRepository;

import app.dispatchers.PcoDispatchers;

import app.offers.network.OffersService;

public final class ValreZoOffersRepository_Factory implements Factory<ValreZoOffersRepository> {
  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  private final Provider<PcoDispatchers> pcoDispatchersProvider;

  private final Provider<OffersService> offersServiceProvider;

  /**
   * Typed on RealmModel, so the binding must supply a SuspendRepository with exactly that type
   * argument; a provider parameterized on another type will not be accepted here.
   */
  private final Provider<SuspendRepository<RealmModel>> suspendRepositoryProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  private final Provider<PreferenceStore> preferenceStoreProvider;

  public ValreZoOffersRepository_Factory(
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<PcoDispatchers> pcoDispatchersProvider,
      Provider<OffersService> offersServiceProvider,
      Provider<SuspendRepository<RealmModel>> suspendRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.pcoDispatchersProvider = pcoDispatchersProvider;
    this.offersServiceProvider = offersServiceProvider;
    this.suspendRepositoryProvider = suspendRepositoryProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  @Override
  public ValreZoOffersRepository get() {
    // The seven get calls run left to right on every invocation. Each repository built here
    // receives whatever each provider returns at that moment, and an exception from any provider
    // stops construction before the constructor runs.
    return newInstance(networkErrorHandlerProvider.get(), errorReporterProvider.get(), pcoDispatchersProvider.get(), offersServiceProvider.get(), suspendRepositoryProvider.get(), tokenManagerProvider.get(), preferenceStoreProvider.get());
  }

  public static ValreZoOffersRepository_Factory create(
      Provider<NetworkErrorHandler> networkErrorHandlerProvider,
      Provider<ErrorReporter> errorReporterProvider,
      Provider<PcoDispatchers> pcoDispatchersProvider,
      Provider<OffersService> offersServiceProvider,
      Provider<SuspendRepository<RealmModel>> suspendRepositoryProvider,
      Provider<TokenManager> tokenManagerProvider,
      Provider<PreferenceStore> preferenceStoreProvider) {
    return new ValreZoOffersRepository_Factory(networkErrorHandlerProvider, errorReporterProvider, pcoDispatchersProvider, offersServiceProvider, suspendRepositoryProvider, tokenManagerProvider, preferenceStoreProvider);
  }

  /**
   * Lets code that already holds all seven dependencies build the repository without providers.
   * The arguments pass to the constructor in the same order and unchanged.
   */
  public static ValreZoOffersRepository newInstance(NetworkErrorHandler networkErrorHandler,
      ErrorReporter errorReporter, PcoDispatchers pcoDispatchers, OffersService offersService,
      SuspendRepository<RealmModel> suspendRepository, TokenManager tokenManager,
      PreferenceStore preferenceStore) {
    return new ValreZoOffersRepository(networkErrorHandler, errorReporter, pcoDispatchers, offersService, suspendRepository, tokenManager, preferenceStore);
  }
}
