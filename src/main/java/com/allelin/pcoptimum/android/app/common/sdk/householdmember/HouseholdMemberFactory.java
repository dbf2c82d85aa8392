package com.allelin.pcoptimum.android.app.common.sdk.householdmember;

import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import co.c_2;

import fp.a_2;

import io.realm.RealmModel;

/**
 * Builds a HouseholdMembersRepository. sourceProvider supplies the HouseholdMemberApi, apiProvider
 * the ErrorReporter and networkLoadingManagerProvider the PcoDispatchers.
 */
public final class HouseholdMemberFactory implements c_2<HouseholdMembersRepository> {
  private final a_2<HouseholdMemberApi> sourceProvider;

  private final a_2<SuspendRepository<RealmModel>> realmProvider;

  private final a_2<NetworkErrorHandler> networkErrorHandlerProvider;

  private final a_2<ErrorReporter> apiProvider;

  private final a_2<PcoDispatchers> networkLoadingManagerProvider;

  public HouseholdMemberFactory(a_2<HouseholdMemberApi> sourceProvider, a_2<SuspendRepository<RealmModel>> realmProvider, a_2<NetworkErrorHandler> networkErrorHandlerProvider, a_2<ErrorReporter> apiProvider, a_2<PcoDispatchers> networkLoadingManagerProvider) {
    this.sourceProvider = sourceProvider;
    this.realmProvider = realmProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.apiProvider = apiProvider;
    this.networkLoadingManagerProvider = networkLoadingManagerProvider;
  }

  @Override
  public HouseholdMembersRepository get() {
    // Argument order follows this repository's constructor, where the ErrorReporter comes before
    // the PcoDispatchers, the reverse of HomeStoreRepository.
    return newInstance(sourceProvider.get(), realmProvider.get(), networkErrorHandlerProvider.get(), apiProvider.get(), networkLoadingManagerProvider.get());
  }

  /**
   * Stores the providers only. Each later get() produces a new repository.
   */
  public static HouseholdMemberFactory create(a_2<HouseholdMemberApi> sourceProvider, a_2<SuspendRepository<RealmModel>> realmProvider, a_2<NetworkErrorHandler> networkErrorHandlerProvider, a_2<ErrorReporter> apiProvider, a_2<PcoDispatchers> networkLoadingManagerProvider) {
    return new HouseholdMemberFactory(sourceProvider, realmProvider, networkErrorHandlerProvider, apiProvider, networkLoadingManagerProvider);
  }

  /**
   * Passes the arguments through unchanged.
   */
  public static HouseholdMembersRepository newInstance(HouseholdMemberApi source, SuspendRepository<RealmModel> suspendRepository, NetworkErrorHandler networkErrorHandler, ErrorReporter errorReporter, PcoDispatchers pcoDispatchers) {
    return new HouseholdMembersRepository(source, suspendRepository, networkErrorHandler, errorReporter, pcoDispatchers);
  }
}
