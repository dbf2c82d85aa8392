package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.managers.navigation.NavigationController;
import fp.a_2;

/**
 * Yields the String from NetworkModule.provideUrl for the NavigationController supplied at each
 * call.
 */
public final class NavigationUrlFactory implements c_2<String> {
  private final NetworkModule module;

  private final a_2<NavigationController> navigationProvider;

  public NavigationUrlFactory(
      NetworkModule module, a_2<NavigationController> navigationProvider) {
    this.module = module;
    this.navigationProvider = navigationProvider;
  }

  public static NavigationUrlFactory create(
      NetworkModule module, a_2<NavigationController> navigationProvider) {
    return new NavigationUrlFactory(module, navigationProvider);
  }

  public static String provideUrl(NetworkModule instance, NavigationController navigation) {
    return e_2.d(instance.provideUrl(navigation));
  }

  /**
   * The controller is fetched on every get(), and nothing here caches the resulting URL.
   */
  @Override
  public String get() {
    return provideUrl(module, navigationProvider.get());
  }
}
