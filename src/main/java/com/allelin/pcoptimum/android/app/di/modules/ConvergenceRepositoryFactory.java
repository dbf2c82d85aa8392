/*
 * Builds a ConvergenceRepository by handing a Realm-model Repository and an AnalyticsRepository to
 * AppModule.provideConvergenceRepository. The instance form keeps the module and two providers,
 * get() resolves them, and the static provideConvergenceRepository makes the call and applies the
 * null check.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository;
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository;

import app.data.repository.Repository;

public final class ConvergenceRepositoryFactory implements dagger.internal.Factory<ConvergenceRepository> {
  private final AppModule module;

  private final javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider;

  private final javax.inject.Provider<AnalyticsRepository> analyticsManager;

  public ConvergenceRepositoryFactory(
      AppModule module,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider,
      javax.inject.Provider<AnalyticsRepository> analyticsManager) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.analyticsManager = analyticsManager;
  }

  public static ConvergenceRepositoryFactory create(AppModule module,
      javax.inject.Provider<Repository<io.realm.RealmModel>> realmProvider, javax.inject.Provider<AnalyticsRepository> analyticsManager) {
    return new ConvergenceRepositoryFactory(module, realmProvider, analyticsManager);
  }

  public static ConvergenceRepository provideConvergenceRepository(
      AppModule instance,
      Repository<io.realm.RealmModel> realmProvider,
      AnalyticsRepository analyticsManager) {
    // A null result from the module throws a NullPointerException here rather than reaching the
    // consumer, since the provides method is treated as non-null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideConvergenceRepository(realmProvider, analyticsManager));
  }

  @Override
  public ConvergenceRepository get() {
    // Both providers are read on every call, realmProvider first.
    return provideConvergenceRepository(module, realmProvider.get(), analyticsManager.get());
  }
}
