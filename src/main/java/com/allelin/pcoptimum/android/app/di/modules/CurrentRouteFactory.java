/*
 * Adapts NetworkModule.provideCurrentRoute into a Dagger Factory. A component can build it with
 * create(), or call provideUrl directly when it already has a NavigationController.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;
import javax.inject.Provider;

/**
 * Yields the String from NetworkModule.provideCurrentRoute for the NavigationController supplied at each
 * call.
 */
public final class CurrentRouteFactory implements Factory<String> {
  private final NetworkModule module;

  private final Provider<NavigationController> navigationProvider;

  public CurrentRouteFactory(
      NetworkModule module, Provider<NavigationController> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  public static CurrentRouteFactory create(
      NetworkModule module, Provider<NavigationController> navigationProvider) {
    return new CurrentRouteFactory(module, navigationProvider);
  }

  public static String provideUrl(NetworkModule instance, NavigationController navigation) {
    // Although the method is named provideUrl, it calls provideCurrentRoute, and a null route
    // throws NullPointerException instead of injecting null.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrentRoute(navigation));
  }

  @Override
  public String get() {
    // No caching here: each get() asks the module for the route again.
    return provideUrl(module, navigationProvider.get());
  }
}
