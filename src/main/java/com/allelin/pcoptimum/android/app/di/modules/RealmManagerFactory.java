package com.allelin.pcoptimum.android.app.di.modules;

import app.data.repository.SuspendRepository;
import co.c_2;
import co.e_2;
import fp.a_2;
import insider.InsiderAccountSource;

/**
 * Supplies an InsiderAccountSource through AppModule.provideFlowDataSource, from a
 * SuspendRepository typed on io.realm.RealmModel. That type argument must match the module method's
 * parameter.
 */
public final class RealmManagerFactory implements c_2<InsiderAccountSource> {
  private final AppModule module;
  private final a_2<SuspendRepository<io.realm.RealmModel>> realmRepositoryProvider;

  public RealmManagerFactory(AppModule module,
      a_2<SuspendRepository<io.realm.RealmModel>> realmRepositoryProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  public static RealmManagerFactory create(AppModule module,
      a_2<SuspendRepository<io.realm.RealmModel>> realmRepositoryProvider) {
    return new RealmManagerFactory(module, realmRepositoryProvider);
  }

  public static InsiderAccountSource provideRealmManager(AppModule module,
      SuspendRepository<io.realm.RealmModel> realmRepository) {
    return e_2.d(module.provideFlowDataSource(realmRepository));
  }

  @Override
  public InsiderAccountSource get() {
    return provideRealmManager(module, realmRepositoryProvider.get());
  }
}
