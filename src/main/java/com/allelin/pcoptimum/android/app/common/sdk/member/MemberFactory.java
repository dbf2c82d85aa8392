/*
 * Builds MemberRepository objects for Dagger from seven providers. Unlike the other repository
 * factories here, it also takes an AuthService. The seven providers are the Realm-backed suspend
 * repository, error reporter, dispatchers, token manager, member service, auth service and network
 * error handler. The constructor and create() only keep the providers. get() resolves all seven
 * and delegates to newInstance(), the one place that calls the MemberRepository constructor. The
 * repository built here is what MemberProfileUseCaseFactory and MemberUseCaseFactory ask their
 * providers for.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.auth.TokenManager;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import com.allelin.pcoptimum.android.app.api.auth.AuthService;
import com.allelin.pcoptimum.android.app.api.member.MemberService;

import io.realm.RealmModel;

public final class MemberFactory implements Factory<MemberRepository> {
  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  private final Provider<ErrorReporter> preferencesProvider;

  private final Provider<PcoDispatchers> analyticsProvider;

  private final Provider<TokenManager> sessionProvider;

  private final Provider<MemberService> memberServiceProvider;

  /**
   * Supplies the AuthService, the sixth constructor argument, which is not needed by the other
   * repository factories in this package tree.
   */
  private final Provider<AuthService> authServiceProvider;

  private final Provider<NetworkErrorHandler> networkClientProvider;

  public MemberFactory(Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<ErrorReporter> preferencesProvider, Provider<PcoDispatchers> analyticsProvider,
      Provider<TokenManager> sessionProvider, Provider<MemberService> memberServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<NetworkErrorHandler> networkClientProvider) {
    this.realmProvider = realmProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.sessionProvider = sessionProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.authServiceProvider = authServiceProvider;
    this.networkClientProvider = networkClientProvider;
  }

  @Override
  public MemberRepository get() {
    // Seven provider lookups happen on every call, from left to right, followed by one new
    // MemberRepository. Reuse of the dependencies depends on each binding's scope.
    return newInstance(realmProvider.get(), preferencesProvider.get(), analyticsProvider.get(), sessionProvider.get(), memberServiceProvider.get(), authServiceProvider.get(), networkClientProvider.get());
  }

  public static MemberFactory create(Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<ErrorReporter> preferencesProvider, Provider<PcoDispatchers> analyticsProvider,
      Provider<TokenManager> sessionProvider, Provider<MemberService> memberServiceProvider,
      Provider<AuthService> authServiceProvider,
      Provider<NetworkErrorHandler> networkClientProvider) {
    return new MemberFactory(realmProvider, preferencesProvider, analyticsProvider, sessionProvider, memberServiceProvider, authServiceProvider, networkClientProvider);
  }

  public static MemberRepository newInstance(SuspendRepository<RealmModel> realm,
      ErrorReporter preferences, PcoDispatchers analytics, TokenManager session,
      MemberService memberService, AuthService authService, NetworkErrorHandler networkClient) {
    // The parameter order here must stay in step with the MemberRepository constructor. All seven
    // types differ, so a mismatch is a compile error rather than a silent swap.
    return new MemberRepository(realm, preferences, analytics, session, memberService, authService, networkClient);
  }
}
