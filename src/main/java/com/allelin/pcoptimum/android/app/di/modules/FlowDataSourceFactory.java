package com.allelin.pcoptimum.android.app.di.modules;

import app.data.repository.SuspendRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import insider.InsiderAccountSource;

/**
 * Supplies an InsiderAccountSource through AppModule.provideFlowDataSource, from a
 * SuspendRepository typed on io.realm.RealmModel. That type argument must match the module method's
 * parameter.
 */
public final class FlowDataSourceFactory implements Factory<InsiderAccountSource> {
  private final AppModule module;
  private final Provider<SuspendRepository<io.realm.RealmModel>> realmRepositoryProvider;

  public FlowDataSourceFactory(AppModule module,
      Provider<SuspendRepository<io.realm.RealmModel>> realmRepositoryProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  public static FlowDataSourceFactory create(AppModule module,
      Provider<SuspendRepository<io.realm.RealmModel>> realmRepositoryProvider) {
    return new FlowDataSourceFactory(module, realmRepositoryProvider);
  }

  public static InsiderAccountSource provideRealmManager(AppModule module,
      SuspendRepository<io.realm.RealmModel> realmRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideFlowDataSource(realmRepository));
  }

  @Override
  public InsiderAccountSource get() {
    return provideRealmManager(module, realmRepositoryProvider.get());
  }
}
