package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.member.IMemberManager;
import com.allelin.pcoptimum.android.app.api.member.MemberService;

import app.auth.TokenManager;
import repository.Repository;
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

/**
 * Builds IMemberManager from five providers; nothing built is stored here, so each get asks the
 * module anew.
 */
public final class MemberManagerFactory implements co.c_2<IMemberManager> {
  private final AppModule module;

  private final fp.a_2<MemberService> memberService;

  private final fp.a_2<ActiveRequestTransformer> memberNetwork;

  private final fp.a_2<NetworkErrorHandler> networkClient;

  private final fp.a_2<Repository<io.realm.RealmModel>> realmProvider;

  private final fp.a_2<TokenManager> sessionStore;

  public MemberManagerFactory(
      AppModule module,
      fp.a_2<MemberService> memberService,
      fp.a_2<ActiveRequestTransformer> memberNetwork,
      fp.a_2<NetworkErrorHandler> networkClient,
      fp.a_2<Repository<io.realm.RealmModel>> realmProvider,
      fp.a_2<TokenManager> sessionStore) {
    this.module = module;
    this.memberService = memberService;
    this.memberNetwork = memberNetwork;
    this.networkClient = networkClient;
    this.realmProvider = realmProvider;
    this.sessionStore = sessionStore;
  }

  public static MemberManagerFactory create(
      AppModule module, fp.a_2<MemberService> memberService,
      fp.a_2<ActiveRequestTransformer> memberNetwork,
      fp.a_2<NetworkErrorHandler> networkClient,
      fp.a_2<Repository<io.realm.RealmModel>> realmProvider,
      fp.a_2<TokenManager> sessionStore) {
    return new MemberManagerFactory(module, memberService, memberNetwork, networkClient, realmProvider, sessionStore);
  }

  /**
   * Order follows the module signature: service, transformer, error handler, repository, token
   * manager. Keep it in step in the constructor, create and get.
   */
  public static IMemberManager provideMemberManager(
      AppModule instance,
      MemberService memberService,
      ActiveRequestTransformer memberNetwork,
      NetworkErrorHandler networkClient,
      Repository<io.realm.RealmModel> realmProvider,
      TokenManager sessionStore) {
    return co.e_2.d(instance.provideMemberManager(memberService, memberNetwork, networkClient, realmProvider, sessionStore));
  }

  @Override
  public IMemberManager get() {
    // Every provider is resolved on each call, so a new module call happens every time.
    return provideMemberManager(module, memberService.get(), memberNetwork.get(), networkClient.get(), realmProvider.get(), sessionStore.get());
  }
}
