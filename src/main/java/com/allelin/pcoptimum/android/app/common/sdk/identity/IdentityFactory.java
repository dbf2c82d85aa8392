package com.allelin.pcoptimum.android.app.common.sdk.identity;

import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import co.c_2;

import fp.a_2;

import io.realm.RealmModel;

/**
 * Builds an IdentityRepository. homeStoreProvider supplies the IdentityApi, apiProvider the
 * ErrorReporter and networkLoadingManagerProvider the PcoDispatchers.
 */
public final class IdentityFactory implements c_2<IdentityRepository> {
  private final a_2<ErrorReporter> apiProvider;

  private final a_2<PcoDispatchers> networkLoadingManagerProvider;

  private final a_2<SuspendRepository<RealmModel>> realmProvider;

  private final a_2<NetworkErrorHandler> networkErrorHandlerProvider;

  private final a_2<IdentityApi> homeStoreProvider;

  public IdentityFactory(a_2<ErrorReporter> apiProvider, a_2<PcoDispatchers> networkLoadingManagerProvider, a_2<SuspendRepository<RealmModel>> realmProvider, a_2<NetworkErrorHandler> networkErrorHandlerProvider, a_2<IdentityApi> homeStoreProvider) {
    this.apiProvider = apiProvider;
    this.networkLoadingManagerProvider = networkLoadingManagerProvider;
    this.realmProvider = realmProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.homeStoreProvider = homeStoreProvider;
  }

  @Override
  public IdentityRepository get() {
    // Reads the five providers left to right, ErrorReporter first and IdentityApi last, matching
    // the constructor. A new repository is returned each time.
    return newInstance(apiProvider.get(), networkLoadingManagerProvider.get(), realmProvider.get(), networkErrorHandlerProvider.get(), homeStoreProvider.get());
  }

  /**
   * Captures the providers without fetching any dependency.
   */
  public static IdentityFactory create(a_2<ErrorReporter> apiProvider, a_2<PcoDispatchers> networkLoadingManagerProvider, a_2<SuspendRepository<RealmModel>> realmProvider, a_2<NetworkErrorHandler> networkErrorHandlerProvider, a_2<IdentityApi> homeStoreProvider) {
    return new IdentityFactory(apiProvider, networkLoadingManagerProvider, realmProvider, networkErrorHandlerProvider, homeStoreProvider);
  }

  /**
   * Static entry for building the repository from dependencies already in hand.
   */
  public static IdentityRepository newInstance(ErrorReporter errorReporter, PcoDispatchers pcoDispatchers, SuspendRepository<RealmModel> suspendRepository, NetworkErrorHandler networkErrorHandler, IdentityApi identityApi) {
    return new IdentityRepository(errorReporter, pcoDispatchers, suspendRepository, networkErrorHandler, identityApi);
  }
}
