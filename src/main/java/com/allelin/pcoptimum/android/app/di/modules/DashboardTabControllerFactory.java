/*
 * Exposes AppModule.provideDashboardTabController as a Factory. get() pulls the suspend repository
 * from its provider and passes it to the static provideStandaloneService, which calls the module
 * and rejects a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import app.data.repository.SuspendRepository;
import dashboardtab.DashboardTabController;
import io.realm.RealmModel;
import javax.inject.Provider;

/**
 * Returns a DashboardTabController from AppModule.provideDashboardTabController, given the
 * module and the cache repository.
 */
public final class DashboardTabControllerFactory implements dagger.internal.Factory<DashboardTabController> {
  private final AppModule module;

  private final Provider<SuspendRepository<RealmModel>> repositoryProvider;

  public DashboardTabControllerFactory(AppModule module, Provider<SuspendRepository<RealmModel>> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DashboardTabController get() {
    // The repository is requested on every call, and the factory holds no controller, so each
    // get() reaches the module again.
    return provideStandaloneService(module, repositoryProvider.get());
  }

  public static DashboardTabControllerFactory create(AppModule module, Provider<SuspendRepository<RealmModel>> repositoryProvider) {
    return new DashboardTabControllerFactory(module, repositoryProvider);
  }

  public static DashboardTabController provideStandaloneService(AppModule module, SuspendRepository<RealmModel> repository) {
    // Throws NullPointerException if the module returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDashboardTabController(repository));
  }
}
