/*
 * Each get() pulls one value from each of eight providers and passes them, with the stored
 * AppModule, to providePcoiManager. That method forwards them to the module and null-checks the
 * PcoiManager it returns. Providers resolve in declaration order: realm read, realm write,
 * subscription manager, account repository, page manager, Gson, resource loader and member use
 * case. Nothing is cached, so every get() asks the module again, and an exception from any
 * provider stops the call before the module is reached.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import app.account.service.AccountRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.google.gson.Gson;
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiPageManager;
import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiSubscriptionManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

import io.realm.RealmModel;

import app.data.repository.Repository;
import app.data.repository.SuspendRepository;

/**
 * Supplies PcoiManager through the module's providePcoiSubscriptionRepository. realmRead and realmWrite are
 * separate bindings of different types (Repository<RealmModel> and SuspendRepository<RealmModel>), each with
 * its own provider.
 */
public final class PcoiManagerFactory implements Factory<PcoiManager> {
  private final AppModule module;

  /**
   * Read side, typed Repository<RealmModel>; it goes first to the module method.
   */
  private final Provider<Repository<RealmModel>> realmReadProvider;

  /**
   * Write side; passed second to the module method.
   */
  private final Provider<SuspendRepository<RealmModel>> realmWriteProvider;

  /**
   * pcoiStoreProvider supplies the PcoiSubscriptionManager, the third argument.
   */
  private final Provider<PcoiSubscriptionManager> pcoiStoreProvider;

  /**
   * pcoiRepositoryProvider supplies the AccountRepository, the fourth argument.
   */
  private final Provider<AccountRepository> pcoiRepositoryProvider;

  /**
   * pcoiConfigProvider supplies the PcoiPageManager, the fifth argument.
   */
  private final Provider<PcoiPageManager> pcoiConfigProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * utilsProvider supplies the AndroidResourceLoader, the seventh argument, just before the member
   * use case.
   */
  private final Provider<AndroidResourceLoader> utilsProvider;

  private final Provider<GetMemberUseCase> memberUseCaseProvider;

  /**
   * Stores all nine references without calling any provider, so building the factory creates none
   * of the realm stores or managers.
   */
  public PcoiManagerFactory(AppModule module,
      Provider<Repository<RealmModel>> realmReadProvider,
      Provider<SuspendRepository<RealmModel>> realmWriteProvider,
      Provider<PcoiSubscriptionManager> pcoiStoreProvider,
      Provider<AccountRepository> pcoiRepositoryProvider,
      Provider<PcoiPageManager> pcoiConfigProvider, Provider<Gson> gsonProvider,
      Provider<AndroidResourceLoader> utilsProvider,
      Provider<GetMemberUseCase> memberUseCaseProvider) {
    this.module = module;
    this.realmReadProvider = realmReadProvider;
    this.realmWriteProvider = realmWriteProvider;
    this.pcoiStoreProvider = pcoiStoreProvider;
    this.pcoiRepositoryProvider = pcoiRepositoryProvider;
    this.pcoiConfigProvider = pcoiConfigProvider;
    this.gsonProvider = gsonProvider;
    this.utilsProvider = utilsProvider;
    this.memberUseCaseProvider = memberUseCaseProvider;
  }

  public static PcoiManagerFactory create(AppModule module,
      Provider<Repository<RealmModel>> realmReadProvider,
      Provider<SuspendRepository<RealmModel>> realmWriteProvider,
      Provider<PcoiSubscriptionManager> pcoiStoreProvider,
      Provider<AccountRepository> pcoiRepositoryProvider,
      Provider<PcoiPageManager> pcoiConfigProvider, Provider<Gson> gsonProvider,
      Provider<AndroidResourceLoader> utilsProvider,
      Provider<GetMemberUseCase> memberUseCaseProvider) {
    // Forwards the module and the eight providers unchanged, in the constructor's order.
    return new PcoiManagerFactory(module, realmReadProvider, realmWriteProvider, pcoiStoreProvider, pcoiRepositoryProvider, pcoiConfigProvider, gsonProvider, utilsProvider, memberUseCaseProvider);
  }

  /**
   * Arguments follow providePcoiSubscriptionRepository's parameter order. Adding or removing a dependency
   * means changing the fields, the constructor, create(), this method and get() together.
   */
  public static PcoiManager providePcoiManager(AppModule instance,
      Repository<RealmModel> realmRead, SuspendRepository<RealmModel> realmWrite,
      PcoiSubscriptionManager pcoiStore, AccountRepository pcoiRepository,
      PcoiPageManager pcoiConfig, Gson gson, AndroidResourceLoader utils,
      GetMemberUseCase memberUseCase) {
    // The module method is named providePcoiSubscriptionRepository yet returns a PcoiManager; a
    // null return throws NullPointerException here.
    return Preconditions.checkNotNull(instance.providePcoiSubscriptionRepository(realmRead, realmWrite, pcoiStore, pcoiRepository, pcoiConfig, gson, utils, memberUseCase));
  }

  @Override
  public PcoiManager get() {
    // Nine arguments in all: the module, then one value from each provider.
    return providePcoiManager(module, realmReadProvider.get(), realmWriteProvider.get(), pcoiStoreProvider.get(), pcoiRepositoryProvider.get(), pcoiConfigProvider.get(), gsonProvider.get(), utilsProvider.get(), memberUseCaseProvider.get());
  }
}
