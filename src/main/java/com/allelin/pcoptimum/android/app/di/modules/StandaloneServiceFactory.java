package com.allelin.pcoptimum.android.app.di.modules;

import dashboardtab.DashboardTabController;

/**
 * Returns a DashboardTabController from AppModule.provideDeepLinkRouter and needs nothing but the
 * module.
 */
public final class StandaloneServiceFactory implements dagger.internal.Factory<DashboardTabController> {
  private final AppModule module;

  public StandaloneServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public DashboardTabController get() {
    return provideStandaloneService(module);
  }

  public static StandaloneServiceFactory create(AppModule module) {
    return new StandaloneServiceFactory(module);
  }

  public static DashboardTabController provideStandaloneService(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDashboardTabController());
  }
}
