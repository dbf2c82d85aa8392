/*
 * get() resolves three providers and hands the values, with the module, to the static
 * providePcoiManager. That method forwards them unchanged and throws NullPointerException if the
 * module yields null. create only calls the constructor, so either one builds the same factory.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiAccountManager;

import app.account.service.AccountRepository;
import app.data.repository.Repository;
import app.data.repository.SuspendRepository;

/**
 * Supplies AccountRepository via provideAccountRepository, from a PcoiAccountManager
 * plus the read and suspend realm repositories.
 */
public final class AccountRepositoryFactory implements dagger.internal.Factory<AccountRepository> {
  /**
   * Module that does the actual construction, kept for every get() call.
   */
  private final AppModule module;

  /**
   * Despite its name, this supplies the PcoiAccountManager, which is passed first to the module.
   */
  private final javax.inject.Provider<PcoiAccountManager> pcoiConfig;

  private final javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider;

  private final javax.inject.Provider<SuspendRepository<io.realm.RealmModel>> realmWriter;

  public AccountRepositoryFactory(
      AppModule module,
      javax.inject.Provider<PcoiAccountManager> pcoiConfig,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider,
      javax.inject.Provider<SuspendRepository<io.realm.RealmModel>> realmWriter) {
    this.module = module;
    this.pcoiConfig = pcoiConfig;
    this.realmProvider = realmProvider;
    this.realmWriter = realmWriter;
  }

  /**
   * Static wrapper with the same argument order as the constructor; it adds no logic of its own.
   */
  public static AccountRepositoryFactory create(
      AppModule module, javax.inject.Provider<PcoiAccountManager> pcoiConfig,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider,
      javax.inject.Provider<SuspendRepository<io.realm.RealmModel>> realmWriter) {
    return new AccountRepositoryFactory(module, pcoiConfig, realmProvider, realmWriter);
  }

  /**
   * The Repository comes before the SuspendRepository. Both carry the io.realm.RealmModel type argument,
   * so keep their order when editing.
   */
  public static AccountRepository providePcoiManager(
      AppModule instance, PcoiAccountManager pcoiConfig,
      Repository<io.realm.RealmModel> realmProvider, SuspendRepository<io.realm.RealmModel> realmWriter) {
    // A null result from provideAccountRepository throws NullPointerException here.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAccountRepository(pcoiConfig, realmProvider, realmWriter));
  }

  /**
   * The providers are asked in argument order before the module is called, so a failing provider
   * stops the build before any module work.
   */
  @Override
  public AccountRepository get() {
    // Each provider is resolved per call.
    return providePcoiManager(module, pcoiConfig.get(), realmProvider.get(), realmWriter.get());
  }
}
