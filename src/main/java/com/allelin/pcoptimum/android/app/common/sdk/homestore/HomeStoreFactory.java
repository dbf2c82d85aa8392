package com.allelin.pcoptimum.android.app.common.sdk.homestore;

import app.auth.TokenManager;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import com.allelin.pcoptimum.android.app.api.member.MemberService;

import co.c_2;

import fp.a_2;

import io.realm.RealmModel;

/**
 * Builds a HomeStoreRepository from six providers. networkLoadingManagerProvider supplies the
 * PcoDispatchers argument and apiProvider supplies the ErrorReporter, so the wiring follows the
 * types rather than the field names.
 */
public final class HomeStoreFactory implements c_2<HomeStoreRepository> {
  private final a_2<SuspendRepository<RealmModel>> realmProvider;

  private final a_2<TokenManager> tokenManagerProvider;

  private final a_2<MemberService> memberServiceProvider;

  private final a_2<NetworkErrorHandler> networkErrorHandlerProvider;

  private final a_2<PcoDispatchers> networkLoadingManagerProvider;

  private final a_2<ErrorReporter> apiProvider;

  public HomeStoreFactory(a_2<SuspendRepository<RealmModel>> realmProvider, a_2<TokenManager> tokenManagerProvider, a_2<MemberService> memberServiceProvider, a_2<NetworkErrorHandler> networkErrorHandlerProvider, a_2<PcoDispatchers> networkLoadingManagerProvider, a_2<ErrorReporter> apiProvider) {
    this.realmProvider = realmProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.networkLoadingManagerProvider = networkLoadingManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeStoreRepository get() {
    // Providers are read left to right in constructor order, the realm repository first and the
    // ErrorReporter last. Each call returns a new repository.
    return newInstance(realmProvider.get(), tokenManagerProvider.get(), memberServiceProvider.get(), networkErrorHandlerProvider.get(), networkLoadingManagerProvider.get(), apiProvider.get());
  }

  /**
   * Only captures the providers. Nothing is fetched until get() runs.
   */
  public static HomeStoreFactory create(a_2<SuspendRepository<RealmModel>> realmProvider, a_2<TokenManager> tokenManagerProvider, a_2<MemberService> memberServiceProvider, a_2<NetworkErrorHandler> networkErrorHandlerProvider, a_2<PcoDispatchers> networkLoadingManagerProvider, a_2<ErrorReporter> apiProvider) {
    return new HomeStoreFactory(realmProvider, tokenManagerProvider, memberServiceProvider, networkErrorHandlerProvider, networkLoadingManagerProvider, apiProvider);
  }

  /**
   * The six arguments reach the HomeStoreRepository constructor in this exact order.
   */
  public static HomeStoreRepository newInstance(SuspendRepository<RealmModel> suspendRepository, TokenManager tokenManager, MemberService memberService, NetworkErrorHandler networkErrorHandler, PcoDispatchers pcoDispatchers, ErrorReporter errorReporter) {
    return new HomeStoreRepository(suspendRepository, tokenManager, memberService, networkErrorHandler, pcoDispatchers, errorReporter);
  }
}
