/*
 * Dagger factory that turns a Realm-typed SuspendRepository into an InsiderAccountSource. get()
 * fetches the repository from realmRepositoryProvider and passes it, with the stored AppModule, to
 * the static provideRealmManager. That method can also be called directly with a resolved
 * repository.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import app.data.repository.SuspendRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import insider.InsiderAccountSource;

/**
 * Supplies an InsiderAccountSource through AppModule.provideInsiderAccountSource, from a
 * SuspendRepository typed on io.realm.RealmModel. That type argument must match the module method's
 * parameter.
 */
public final class InsiderAccountSourceFactory implements Factory<InsiderAccountSource> {
  private final AppModule module;
  private final Provider<SuspendRepository<io.realm.RealmModel>> realmRepositoryProvider;

  public InsiderAccountSourceFactory(AppModule module,
      Provider<SuspendRepository<io.realm.RealmModel>> realmRepositoryProvider) {
    this.module = module;
    this.realmRepositoryProvider = realmRepositoryProvider;
  }

  public static InsiderAccountSourceFactory create(AppModule module,
      Provider<SuspendRepository<io.realm.RealmModel>> realmRepositoryProvider) {
    return new InsiderAccountSourceFactory(module, realmRepositoryProvider);
  }

  public static InsiderAccountSource provideRealmManager(AppModule module,
      SuspendRepository<io.realm.RealmModel> realmRepository) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // caller always gets a non-null source.
    return Preconditions.checkNotNullFromProvides(module.provideInsiderAccountSource(realmRepository));
  }

  @Override
  public InsiderAccountSource get() {
    // Each call asks the provider and the module again; nothing is cached.
    return provideRealmManager(module, realmRepositoryProvider.get());
  }
}
