package com.allelin.pcoptimum.android.app.common.sdk.legacyaccount;

import app.auth.TokenManager;
import app.data.repository.SuspendRepository;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import com.allelin.pcoptimum.android.app.api.member.MemberService;

import io.realm.RealmModel;

/**
 * Builds a LegacyAccountRepository from six providers. Every get() call produces a new repository;
 * nothing is reused between calls.
 */
public final class LegacyAccountFactory implements co.c_2<LegacyAccountRepository> {
  private final fp.a_2<SuspendRepository<RealmModel>> realmProvider;

  private final fp.a_2<MemberService> memberServiceProvider;

  private final fp.a_2<TokenManager> sessionProvider;

  private final fp.a_2<NetworkErrorHandler> networkClientProvider;

  private final fp.a_2<ErrorReporter> preferencesProvider;

  private final fp.a_2<PcoDispatchers> analyticsProvider;

  public LegacyAccountFactory(fp.a_2<SuspendRepository<RealmModel>> realmProvider,
      fp.a_2<MemberService> memberServiceProvider, fp.a_2<TokenManager> sessionProvider,
      fp.a_2<NetworkErrorHandler> networkClientProvider,
      fp.a_2<ErrorReporter> preferencesProvider, fp.a_2<PcoDispatchers> analyticsProvider) {
    // Providers are stored without null checks. A null provider only fails, with a
    // NullPointerException, once get() is called.
    this.realmProvider = realmProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.sessionProvider = sessionProvider;
    this.networkClientProvider = networkClientProvider;
    this.preferencesProvider = preferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LegacyAccountRepository get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order.
    // Any value they return, null included, is passed on unchecked.
    return newInstance(realmProvider.get(), memberServiceProvider.get(), sessionProvider.get(), networkClientProvider.get(), preferencesProvider.get(), analyticsProvider.get());
  }

  public static LegacyAccountFactory create(
      fp.a_2<SuspendRepository<RealmModel>> realmProvider,
      fp.a_2<MemberService> memberServiceProvider, fp.a_2<TokenManager> sessionProvider,
      fp.a_2<NetworkErrorHandler> networkClientProvider,
      fp.a_2<ErrorReporter> preferencesProvider, fp.a_2<PcoDispatchers> analyticsProvider) {
    return new LegacyAccountFactory(realmProvider, memberServiceProvider, sessionProvider, networkClientProvider, preferencesProvider, analyticsProvider);
  }

  public static LegacyAccountRepository newInstance(
      SuspendRepository<RealmModel> realm, MemberService memberService, TokenManager session,
      NetworkErrorHandler networkClient, ErrorReporter preferences, PcoDispatchers analytics) {
    return new LegacyAccountRepository(realm, memberService, session, networkClient, preferences, analytics);
  }
}
