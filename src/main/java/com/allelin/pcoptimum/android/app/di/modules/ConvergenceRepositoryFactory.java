package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.ConvergenceRepository;
import com.allelin.pcoptimum.android.app.managers.analytics.AnalyticsRepository;

import repository.Repository;

/**
 * Supplies ConvergenceRepository from AppModule using the realm repository and the analytics
 * repository.
 */
public final class ConvergenceRepositoryFactory implements co.c_2<ConvergenceRepository> {
  private final AppModule module;

  private final fp.a_2<Repository<io.realm.RealmModel>> realmProvider;

  private final fp.a_2<AnalyticsRepository> analyticsManager;

  public ConvergenceRepositoryFactory(
      AppModule module,
      fp.a_2<Repository<io.realm.RealmModel>> realmProvider,
      fp.a_2<AnalyticsRepository> analyticsManager) {
    this.module = module;
    this.realmProvider = realmProvider;
    this.analyticsManager = analyticsManager;
  }

  public static ConvergenceRepositoryFactory create(AppModule module,
      fp.a_2<Repository<io.realm.RealmModel>> realmProvider, fp.a_2<AnalyticsRepository> analyticsManager) {
    return new ConvergenceRepositoryFactory(module, realmProvider, analyticsManager);
  }

  /**
   * Repository comes first, then analytics, matching provideConvergenceRepository on the module.
   */
  public static ConvergenceRepository provideConvergenceRepository(
      AppModule instance,
      Repository<io.realm.RealmModel> realmProvider,
      AnalyticsRepository analyticsManager) {
    return co.e_2.d(instance.provideConvergenceRepository(realmProvider, analyticsManager));
  }

  @Override
  public ConvergenceRepository get() {
    // Both providers are resolved on each call, so the module is asked again every time.
    return provideConvergenceRepository(module, realmProvider.get(), analyticsManager.get());
  }
}
