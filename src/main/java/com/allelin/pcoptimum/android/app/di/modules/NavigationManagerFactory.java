/*
 * Supplies a NavigationController from AppModule, either through an instance that keeps the module
 * for get() or through the static method, which takes the module on each call.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;

public final class NavigationManagerFactory implements dagger.internal.Factory<NavigationController> {
  private final AppModule module;

  public NavigationManagerFactory(AppModule module) {
    this.module = module;
  }

  public static NavigationManagerFactory create(AppModule module) {
    return new NavigationManagerFactory(module);
  }

  /**
   * Needs nothing but the module; the controller comes from AppModule.provideNavigationManager
   * through Preconditions.checkNotNullFromProvides.
   */
  public static NavigationController provideNavigationManager(AppModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavigationManager());
  }

  @Override
  public NavigationController get() {
    // Nothing is cached here, so each get() asks the module for a controller again.
    return provideNavigationManager(module);
  }
}
