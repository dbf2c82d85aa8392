/*
 * Produces an IMemberManager by passing five dependencies, a MemberService, an
 * ActiveRequestTransformer, a NetworkErrorHandler, a Realm-model Repository and a TokenManager, to
 * AppModule.provideMemberManager. Providers are held until get(), which resolves them and
 * delegates to the static provideMemberManager, so generated code can take either path.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.member.IMemberManager;
import com.allelin.pcoptimum.android.app.api.member.MemberService;

import app.auth.TokenManager;
import app.data.repository.Repository;
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

public final class MemberManagerFactory implements dagger.internal.Factory<IMemberManager> {
  private final AppModule module;

  private final javax.inject.Provider<MemberService> memberService;

  /**
   * memberNetwork holds an ActiveRequestTransformer and networkClient a NetworkErrorHandler;
   * values are bound by position, so the constructor, create and provideMemberManager must keep
   * the same argument order.
   */
  private final javax.inject.Provider<ActiveRequestTransformer> memberNetwork;

  private final javax.inject.Provider<NetworkErrorHandler> networkClient;

  private final javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider;

  private final javax.inject.Provider<TokenManager> sessionStore;

  public MemberManagerFactory(
      AppModule module,
      javax.inject.Provider<MemberService> memberService,
      javax.inject.Provider<ActiveRequestTransformer> memberNetwork,
      javax.inject.Provider<NetworkErrorHandler> networkClient,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider,
      javax.inject.Provider<TokenManager> sessionStore) {
    this.module = module;
    this.memberService = memberService;
    this.memberNetwork = memberNetwork;
    this.networkClient = networkClient;
    this.realmProvider = realmProvider;
    this.sessionStore = sessionStore;
  }

  public static MemberManagerFactory create(
      AppModule module, javax.inject.Provider<MemberService> memberService,
      javax.inject.Provider<ActiveRequestTransformer> memberNetwork,
      javax.inject.Provider<NetworkErrorHandler> networkClient,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider,
      javax.inject.Provider<TokenManager> sessionStore) {
    return new MemberManagerFactory(module, memberService, memberNetwork, networkClient, realmProvider, sessionStore);
  }

  public static IMemberManager provideMemberManager(
      AppModule instance,
      MemberService memberService,
      ActiveRequestTransformer memberNetwork,
      NetworkErrorHandler networkClient,
      Repository<io.realm.RealmModel> realmProvider,
      TokenManager sessionStore) {
    // A null from the module fails here with a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMemberManager(memberService, memberNetwork, networkClient, realmProvider, sessionStore));
  }

  @Override
  public IMemberManager get() {
    // The five providers are read left to right on each call, memberService first and sessionStore
    // last, and the module is called again every time.
    return provideMemberManager(module, memberService.get(), memberNetwork.get(), networkClient.get(), realmProvider.get(), sessionStore.get());
  }
}
