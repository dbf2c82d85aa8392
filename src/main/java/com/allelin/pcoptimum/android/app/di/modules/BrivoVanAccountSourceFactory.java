/*
 * Wires AppModule.provideBrivoVanAccountSource into the graph. get() resolves five providers:
 * member manager, member repository, read repository, suspend repository and token manager. It
 * passes them in that order to the static provideMemberRepository, which calls the module and
 * throws NullPointerException on a null result. The constructor and create only keep references.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.member.IMemberManager;
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberRepository;
import com.allelin.pcoptimum.android.app.managers.member.BrivoVanAccountSource;

import app.auth.TokenManager;
import app.data.repository.Repository;
import app.data.repository.SuspendRepository;

/**
 * Supplies BrivoVanAccountSource, built by AppModule.provideBrivoVanAccountSource rather than a
 * method named for a member repository.
 */
public final class BrivoVanAccountSourceFactory implements dagger.internal.Factory<BrivoVanAccountSource> {
  private final AppModule module;

  private final javax.inject.Provider<IMemberManager> memberManager;

  /**
   * Holds the MemberRepository that the module receives second.
   */
  private final javax.inject.Provider<MemberRepository> memberSdk;

  /**
   * Read-side repository over Realm models, handed to the module ahead of realmWriter.
   */
  private final javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider;

  private final javax.inject.Provider<SuspendRepository<io.realm.RealmModel>> realmWriter;

  /**
   * A TokenManager despite the field name; it is the module's last argument.
   */
  private final javax.inject.Provider<TokenManager> sessionStore;

  public BrivoVanAccountSourceFactory(
      AppModule module,
      javax.inject.Provider<IMemberManager> memberManager,
      javax.inject.Provider<MemberRepository> memberSdk,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider,
      javax.inject.Provider<SuspendRepository<io.realm.RealmModel>> realmWriter,
      javax.inject.Provider<TokenManager> sessionStore) {
    // No null checks: a missing provider fails only when get() calls it.
    this.module = module;
    this.memberManager = memberManager;
    this.memberSdk = memberSdk;
    this.realmProvider = realmProvider;
    this.realmWriter = realmWriter;
    this.sessionStore = sessionStore;
  }

  public static BrivoVanAccountSourceFactory create(
      AppModule module, javax.inject.Provider<IMemberManager> memberManager,
      javax.inject.Provider<MemberRepository> memberSdk, javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider,
      javax.inject.Provider<SuspendRepository<io.realm.RealmModel>> realmWriter, javax.inject.Provider<TokenManager> sessionStore) {
    // Same effect as the constructor; no validation or caching is added.
    return new BrivoVanAccountSourceFactory(module, memberManager, memberSdk, realmProvider, realmWriter, sessionStore);
  }

  /**
   * The MemberRepository is named session here and memberSdk in the field. The read repository and
   * the suspend repository are passed separately, in that order.
   */
  public static BrivoVanAccountSource provideMemberRepository(AppModule instance,
      IMemberManager memberManager, MemberRepository session, Repository<io.realm.RealmModel> realmProvider,
      SuspendRepository<io.realm.RealmModel> realmWriter, TokenManager sessionStore) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never get a null account source from here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideBrivoVanAccountSource(memberManager, session, realmProvider, realmWriter, sessionStore));
  }

  @Override
  public BrivoVanAccountSource get() {
    // All five providers are resolved per call; this class holds no built instance.
    return provideMemberRepository(module, memberManager.get(), memberSdk.get(), realmProvider.get(), realmWriter.get(), sessionStore.get());
  }
}
