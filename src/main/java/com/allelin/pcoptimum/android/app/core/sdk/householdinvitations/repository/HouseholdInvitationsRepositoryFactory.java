/*
 * Supplies HouseholdInvitationsRepository instances. get() pulls one value from each provider and
 * hands them to newInstance, which forwards them by position to the repository constructor. The
 * order realm, api, TokenManager, NetworkErrorHandler, ErrorReporter, PcoDispatchers must match
 * that constructor's parameters. Nothing is cached, so each get() yields a new repository.
 */
package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import app.auth.TokenManager;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;

import dagger.internal.Factory;

import io.realm.RealmModel;

import invitationservice.HouseholdInvitationService;

import javax.inject.Provider;

/**
 * Builds a HouseholdInvitationsRepository from six providers: a HouseholdInvitationService plus the
 * same RealmModel repository, TokenManager, NetworkErrorHandler, ErrorReporter and PcoDispatchers.
 * Nothing is resolved until get().
 */
public final class HouseholdInvitationsRepositoryFactory implements Factory<HouseholdInvitationsRepository> {
  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  /**
   * Supplies the HouseholdInvitationService. In QualeViaFactory this second slot holds a
   * MemberService instead; the other five dependencies are the same.
   */
  private final Provider<HouseholdInvitationService> apiProvider;

  /**
   * Whatever its name suggests, this provider yields the TokenManager, passed third.
   */
  private final Provider<TokenManager> storeProvider;

  private final Provider<NetworkErrorHandler> networkClientProvider;

  private final Provider<ErrorReporter> analyticsProvider;

  private final Provider<PcoDispatchers> dispatchersProvider;

  /**
   * Only stores the providers and calls none of them, so building the factory cannot fail on a
   * dependency that is not yet available.
   */
  public HouseholdInvitationsRepositoryFactory(
      Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<HouseholdInvitationService> apiProvider, Provider<TokenManager> storeProvider,
      Provider<NetworkErrorHandler> networkClientProvider, Provider<ErrorReporter> analyticsProvider,
      Provider<PcoDispatchers> dispatchersProvider) {
    this.realmProvider = realmProvider;
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.networkClientProvider = networkClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  public static HouseholdInvitationsRepositoryFactory create(
      Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<HouseholdInvitationService> apiProvider, Provider<TokenManager> storeProvider,
      Provider<NetworkErrorHandler> networkClientProvider, Provider<ErrorReporter> analyticsProvider,
      Provider<PcoDispatchers> dispatchersProvider) {
    return new HouseholdInvitationsRepositoryFactory(realmProvider, apiProvider, storeProvider, networkClientProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Usable without a factory when the dependencies are already at hand; neither the arguments nor
   * the result get a null check.
   */
  public static HouseholdInvitationsRepository newInstance(
      SuspendRepository<RealmModel> realm, HouseholdInvitationService api, TokenManager store,
      NetworkErrorHandler networkClient, ErrorReporter analytics, PcoDispatchers dispatchers) {
    return new HouseholdInvitationsRepository(realm, api, store, networkClient, analytics, dispatchers);
  }

  @Override
  public HouseholdInvitationsRepository get() {
    // Providers are resolved left to right; an exception from any of them aborts before the
    // repository is built.
    return newInstance(realmProvider.get(), apiProvider.get(), storeProvider.get(), networkClientProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }
}
