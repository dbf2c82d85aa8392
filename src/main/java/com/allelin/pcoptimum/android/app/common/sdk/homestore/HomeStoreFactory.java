/*
 * Supplies HomeStoreRepository instances through Dagger's Factory interface. create wraps six
 * providers, and get() resolves each one and passes them to newInstance. newInstance calls the
 * repository constructor with the SuspendRepository over RealmModel, TokenManager, MemberService,
 * NetworkErrorHandler, PcoDispatchers and ErrorReporter in that order. When editing the argument
 * list, match each provider by its type parameter, because the field names do not all name the
 * type they supply.
 */
package com.allelin.pcoptimum.android.app.common.sdk.homestore;

import app.auth.TokenManager;
import app.diagnostics.ErrorReporter;
import app.dispatchers.PcoDispatchers;
import app.data.repository.SuspendRepository;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import com.allelin.pcoptimum.android.app.api.member.MemberService;

import dagger.internal.Factory;

import javax.inject.Provider;

import io.realm.RealmModel;

public final class HomeStoreFactory implements Factory<HomeStoreRepository> {
  private final Provider<SuspendRepository<RealmModel>> realmProvider;

  private final Provider<TokenManager> tokenManagerProvider;

  /**
   * Supplies the MemberService from the member API package, the third constructor argument.
   */
  private final Provider<MemberService> memberServiceProvider;

  private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

  /**
   * Supplies the PcoDispatchers, which is passed fifth to the constructor.
   */
  private final Provider<PcoDispatchers> networkLoadingManagerProvider;

  /**
   * Supplies the ErrorReporter, which is passed last.
   */
  private final Provider<ErrorReporter> apiProvider;

  public HomeStoreFactory(Provider<SuspendRepository<RealmModel>> realmProvider, Provider<TokenManager> tokenManagerProvider, Provider<MemberService> memberServiceProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<PcoDispatchers> networkLoadingManagerProvider, Provider<ErrorReporter> apiProvider) {
    this.realmProvider = realmProvider;
    this.tokenManagerProvider = tokenManagerProvider;
    this.memberServiceProvider = memberServiceProvider;
    this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    this.networkLoadingManagerProvider = networkLoadingManagerProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeStoreRepository get() {
    // All six providers are resolved in constructor order on every call, so each get() yields a
    // new HomeStoreRepository. If any provider throws, the exception propagates and no repository
    // is built.
    return newInstance(realmProvider.get(), tokenManagerProvider.get(), memberServiceProvider.get(), networkErrorHandlerProvider.get(), networkLoadingManagerProvider.get(), apiProvider.get());
  }

  public static HomeStoreFactory create(Provider<SuspendRepository<RealmModel>> realmProvider, Provider<TokenManager> tokenManagerProvider, Provider<MemberService> memberServiceProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<PcoDispatchers> networkLoadingManagerProvider, Provider<ErrorReporter> apiProvider) {
    return new HomeStoreFactory(realmProvider, tokenManagerProvider, memberServiceProvider, networkErrorHandlerProvider, networkLoadingManagerProvider, apiProvider);
  }

  /**
   * Builds the repository from already resolved dependencies, for callers outside the provider
   * path.
   */
  public static HomeStoreRepository newInstance(SuspendRepository<RealmModel> suspendRepository, TokenManager tokenManager, MemberService memberService, NetworkErrorHandler networkErrorHandler, PcoDispatchers pcoDispatchers, ErrorReporter errorReporter) {
    return new HomeStoreRepository(suspendRepository, tokenManager, memberService, networkErrorHandler, pcoDispatchers, errorReporter);
  }
}
