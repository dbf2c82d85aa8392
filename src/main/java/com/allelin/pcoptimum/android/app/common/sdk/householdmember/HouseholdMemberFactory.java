/*
 * Supplies HouseholdMembersRepository instances through Dagger's Factory interface. create wraps
 * five providers, and get() resolves them and hands them to newInstance. newInstance passes the
 * HouseholdMemberApi, SuspendRepository over RealmModel, NetworkErrorHandler, ErrorReporter and
 * PcoDispatchers to the repository constructor in that order. Provider field names do not always
 * match their types, so the type parameters are the guide to which argument each field feeds.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember;

import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class HouseholdMemberFactory implements Factory<HouseholdMembersRepository> {
  /**
   * Supplies the HouseholdMemberApi, the first constructor argument, which newInstance names
   * source.
   */
  private final Provider<HouseholdMemberApi> sourceProvider;

  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Supplies the ErrorReporter, which is passed fourth.
   */
  private final Provider<ErrorReporter> apiProvider;

  /**
   * Supplies the PcoDispatchers, which is passed fifth and last.
   */
  private final Provider<PcoDispatchers> networkLoadingManagerProvider;

  public HouseholdMemberFactory(Provider<HouseholdMemberApi> sourceProvider, Provider<SuspendRepository<RealmModel>> realmProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<ErrorReporter> apiProvider, Provider<PcoDispatchers> networkLoadingManagerProvider) {
    this.sourceProvider = sourceProvider;
    this.realmProvider = realmProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.apiProvider = apiProvider;
    this.networkLoadingManagerProvider = networkLoadingManagerProvider;
  }

  @Override
  public HouseholdMembersRepository get() {
    // Resolves the five providers again on each call and builds a new repository from them; if a
    // provider throws, nothing is constructed.
    return newInstance(sourceProvider.get(), realmProvider.get(), networkErrorHandlerProvider.get(), apiProvider.get(), networkLoadingManagerProvider.get());
  }

  public static HouseholdMemberFactory create(Provider<HouseholdMemberApi> sourceProvider, Provider<SuspendRepository<RealmModel>> realmProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<ErrorReporter> apiProvider, Provider<PcoDispatchers> networkLoadingManagerProvider) {
    return new HouseholdMemberFactory(sourceProvider, realmProvider, networkErrorHandlerProvider, apiProvider, networkLoadingManagerProvider);
  }

  /**
   * Static path that builds the repository from dependencies already in hand, skipping the
   * providers.
   */
  public static HouseholdMembersRepository newInstance(HouseholdMemberApi source, SuspendRepository<RealmModel> suspendRepository, NetworkErrorHandler networkErrorHandler, ErrorReporter errorReporter, PcoDispatchers pcoDispatchers) {
    return new HouseholdMembersRepository(source, suspendRepository, networkErrorHandler, errorReporter, pcoDispatchers);
  }
}
