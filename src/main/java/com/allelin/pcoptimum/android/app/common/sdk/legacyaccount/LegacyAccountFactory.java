/*
 * Builds LegacyAccountRepository objects for Dagger from six dependencies, each held behind its
 * own Provider. The constructor and create() only store the providers. No dependency is resolved
 * until get() runs, so wiring this factory never builds the Realm repository, member service or
 * token manager. get() pulls one value from each provider and hands them to newInstance().
 * newInstance() is the only place that calls the repository constructor, and callers that already
 * hold the six objects can use it directly.
 */
package com.allelin.pcoptimum.android.app.common.sdk.legacyaccount;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.auth.TokenManager;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import com.allelin.pcoptimum.android.app.api.member.MemberService;

import io.realm.RealmModel;

public final class LegacyAccountFactory implements Factory<LegacyAccountRepository> {
  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  private final Provider<MemberService> memberServiceProvider;

  private final Provider<TokenManager> sessionProvider;

  private final Provider<NetworkErrorHandler> networkClientProvider;

  private final Provider<ErrorReporter> preferencesProvider;

  private final Provider<PcoDispatchers> analyticsProvider;

  public LegacyAccountFactory(Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<MemberService> memberServiceProvider, Provider<TokenManager> sessionProvider,
      Provider<NetworkErrorHandler> networkClientProvider,
      Provider<ErrorReporter> preferencesProvider, Provider<PcoDispatchers> analyticsProvider) {
    this.realmProvider = realmProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.sessionProvider = sessionProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LegacyAccountRepository get() {
    // Each call asks every provider once, from left to right in argument order, and returns a new
    // repository. Whether the six dependencies are shared between calls depends on how each
    // provider is bound, not on this class.
    return newInstance(realmProvider.get(), memberServiceProvider.get(), sessionProvider.get(), networkClientProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor, so callers can build the factory
   * without naming it with new.
   */
  public static LegacyAccountFactory create(
      Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<MemberService> memberServiceProvider, Provider<TokenManager> sessionProvider,
      Provider<NetworkErrorHandler> networkClientProvider,
      Provider<ErrorReporter> preferencesProvider, Provider<PcoDispatchers> analyticsProvider) {
    return new LegacyAccountFactory(realmProvider, memberServiceProvider, sessionProvider, networkClientProvider, preferencesProvider, analyticsProvider);
  }

  public static LegacyAccountRepository newInstance(
      SuspendRepository<RealmModel> realm, MemberService memberService, TokenManager session,
      NetworkErrorHandler networkClient, ErrorReporter preferences, PcoDispatchers analytics) {
    // The argument order must match the repository constructor. All six parameter types differ, so
    // a swapped argument fails to compile instead of passing the wrong object.
    return new LegacyAccountRepository(realm, memberService, session, networkClient, preferences, analytics);
  }
}
