/*
 * Supplies IdentityRepository instances through Dagger's Factory interface. create wraps five
 * providers, and get() resolves them and passes the results to newInstance. newInstance calls the
 * constructor with the ErrorReporter, PcoDispatchers, SuspendRepository over RealmModel,
 * NetworkErrorHandler and IdentityApi in that order. Go by each provider's type parameter rather
 * than its field name when tracing which argument it feeds.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity;

import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class IdentityFactory implements Factory<IdentityRepository> {
  /**
   * Supplies the ErrorReporter, the first constructor argument.
   */
  private final Provider<ErrorReporter> apiProvider;

  /**
   * Supplies the PcoDispatchers, which is passed second.
   */
  private final Provider<PcoDispatchers> networkLoadingManagerProvider;

  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Supplies the IdentityApi, the fifth and last constructor argument.
   */
  private final Provider<IdentityApi> homeStoreProvider;

  public IdentityFactory(Provider<ErrorReporter> apiProvider, Provider<PcoDispatchers> networkLoadingManagerProvider, Provider<SuspendRepository<RealmModel>> realmProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<IdentityApi> homeStoreProvider) {
    this.apiProvider = apiProvider;
    this.networkLoadingManagerProvider = networkLoadingManagerProvider;
    this.realmProvider = realmProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.homeStoreProvider = homeStoreProvider;
  }

  @Override
  public IdentityRepository get() {
    // Every call resolves all five providers and returns a new IdentityRepository; no instance is
    // held by this class.
    return newInstance(apiProvider.get(), networkLoadingManagerProvider.get(), realmProvider.get(), networkErrorHandlerProvider.get(), homeStoreProvider.get());
  }

  public static IdentityFactory create(Provider<ErrorReporter> apiProvider, Provider<PcoDispatchers> networkLoadingManagerProvider, Provider<SuspendRepository<RealmModel>> realmProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<IdentityApi> homeStoreProvider) {
    return new IdentityFactory(apiProvider, networkLoadingManagerProvider, realmProvider, networkErrorHandlerProvider, homeStoreProvider);
  }

  /**
   * Builds the repository directly when the caller already holds all five dependencies.
   */
  public static IdentityRepository newInstance(ErrorReporter errorReporter, PcoDispatchers pcoDispatchers, SuspendRepository<RealmModel> suspendRepository, NetworkErrorHandler networkErrorHandler, IdentityApi identityApi) {
    return new IdentityRepository(errorReporter, pcoDispatchers, suspendRepository, networkErrorHandler, identityApi);
  }
}
