/*
 * Supplies QualeViaRepository instances to the dependency graph. get() resolves the providers in a
 * fixed order: realm repository, member service, TokenManager, NetworkErrorHandler, ErrorReporter,
 * PcoDispatchers. It hands the results to newInstance, which passes them to the repository
 * constructor in that same order. Nothing is cached, so every get() builds a new repository.
 */
package com.allelin.pcoptimum.android.app.common.sdk.qualevia;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import app.auth.TokenManager;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.api.member.MemberService;

import javax.inject.Provider;

import io.realm.RealmModel;

/**
 * Builds a QualeViaRepository from six providers. The constructor only stores them, so no
 * dependency is resolved until get() runs.
 */
public final class QualeViaFactory implements Factory<QualeViaRepository> {
  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  private final Provider<MemberService> memberServiceProvider;

  /**
   * Whatever its name suggests, this provider yields the TokenManager that goes third to the
   * repository constructor.
   */
  private final Provider<TokenManager> storeProvider;

  /**
   * Yields the NetworkErrorHandler, passed fourth; analyticsProvider below yields the
   * ErrorReporter, passed fifth.
   */
  private final Provider<NetworkErrorHandler> networkClientProvider;

  private final Provider<ErrorReporter> analyticsProvider;

  private final Provider<PcoDispatchers> dispatchersProvider;

  /**
   * No provider is null-checked here; a null one fails only later, when get() calls it.
   */
  public QualeViaFactory(Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<MemberService> memberServiceProvider, Provider<TokenManager> storeProvider,
      Provider<NetworkErrorHandler> networkClientProvider, Provider<ErrorReporter> analyticsProvider,
      Provider<PcoDispatchers> dispatchersProvider) {
    this.realmProvider = realmProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.storeProvider = storeProvider;
    this.networkClientProvider = networkClientProvider;
    this.analyticsProvider = analyticsProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  /**
   * Equivalent to the constructor, with the same six providers in the same order.
   */
  public static QualeViaFactory create(
      Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<MemberService> memberServiceProvider, Provider<TokenManager> storeProvider,
      Provider<NetworkErrorHandler> networkClientProvider, Provider<ErrorReporter> analyticsProvider,
      Provider<PcoDispatchers> dispatchersProvider) {
    return new QualeViaFactory(realmProvider, memberServiceProvider, storeProvider, networkClientProvider, analyticsProvider, dispatchersProvider);
  }

  /**
   * Direct construction for callers that already hold the dependencies. Arguments go positionally
   * to the QualeViaRepository constructor, so their order must stay in step with it.
   */
  public static QualeViaRepository newInstance(SuspendRepository<RealmModel> realm,
      MemberService memberService, TokenManager store, NetworkErrorHandler networkClient,
      ErrorReporter analytics, PcoDispatchers dispatchers) {
    return new QualeViaRepository(realm, memberService, store, networkClient, analytics, dispatchers);
  }

  @Override
  public QualeViaRepository get() {
    // Providers are called left to right, so the realm repository is resolved first and the
    // dispatchers last. If any provider throws, the build stops before the repository constructor
    // runs.
    return newInstance(realmProvider.get(), memberServiceProvider.get(), storeProvider.get(), networkClientProvider.get(), analyticsProvider.get(), dispatchersProvider.get());
  }
}
