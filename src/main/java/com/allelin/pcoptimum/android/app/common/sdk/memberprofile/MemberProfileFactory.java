/*
 * Builds MemberProfileRepository objects for Dagger from six providers. The providers are the
 * member service, token manager, Realm-backed suspend repository, network error handler, error
 * reporter and dispatchers. The set of types is the same as in LegacyAccountFactory, but the order
 * is different, starting with the member service. The constructor and create() only store the
 * providers. get() resolves them and delegates to newInstance(), the only caller of the repository
 * constructor.
 */
package com.allelin.pcoptimum.android.app.common.sdk.memberprofile;

import javax.inject.Provider;
import dagger.internal.Factory;
import app.auth.TokenManager;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import com.allelin.pcoptimum.android.app.api.member.MemberService;

import io.realm.RealmModel;

public final class MemberProfileFactory implements Factory<MemberProfileRepository> {
  /**
   * Supplies the MemberService, which is the first argument here, unlike the legacy account
   * factory where the Realm repository comes first.
   */
  private final Provider<MemberService> memberServiceProvider;

  private final Provider<TokenManager> sessionProvider;

  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  private final Provider<NetworkErrorHandler> networkClientProvider;

  private final Provider<ErrorReporter> preferencesProvider;

  private final Provider<PcoDispatchers> analyticsProvider;

  public MemberProfileFactory(Provider<MemberService> memberServiceProvider,
      Provider<TokenManager> sessionProvider,
      Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<NetworkErrorHandler> networkClientProvider,
      Provider<ErrorReporter> preferencesProvider, Provider<PcoDispatchers> analyticsProvider) {
    this.memberServiceProvider = memberServiceProvider;
    this.sessionProvider = sessionProvider;
    this.realmProvider = realmProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MemberProfileRepository get() {
    // One lookup per provider, left to right, then a new repository. Whether lookups return shared
    // objects is set by each binding's scope.
    return newInstance(memberServiceProvider.get(), sessionProvider.get(), realmProvider.get(), networkClientProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static MemberProfileFactory create(Provider<MemberService> memberServiceProvider,
      Provider<TokenManager> sessionProvider,
      Provider<SuspendRepository<RealmModel>> realmProvider,
      Provider<NetworkErrorHandler> networkClientProvider,
      Provider<ErrorReporter> preferencesProvider, Provider<PcoDispatchers> analyticsProvider) {
    return new MemberProfileFactory(memberServiceProvider, sessionProvider, realmProvider, networkClientProvider, preferencesProvider, analyticsProvider);
  }

  public static MemberProfileRepository newInstance(MemberService memberService,
      TokenManager session, SuspendRepository<RealmModel> realm,
      NetworkErrorHandler networkClient, ErrorReporter preferences, PcoDispatchers analytics) {
    // The order must match the MemberProfileRepository constructor. Because the six types are
    // distinct, a wrong order will not compile.
    return new MemberProfileRepository(memberService, session, realm, networkClient, preferences, analytics);
  }
}
