/*
 * Lets Dagger obtain a FlyerDealsAnalytics by calling AppModule.provideFlyerDealsAnalytics with an
 * IPcoAnalyticsManager from a provider. get() resolves the manager each time and delegates to the
 * static method, which throws a NullPointerException if the module returns null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

public final class FlyerDealsAnalyticsFactory implements dagger.internal.Factory<FlyerDealsAnalytics> {
  private final AppModule module;

  private final javax.inject.Provider<IPcoAnalyticsManager> managerProvider;

  public FlyerDealsAnalyticsFactory(AppModule module,
      javax.inject.Provider<IPcoAnalyticsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public FlyerDealsAnalytics get() {
    // No instance is kept, so each get() call runs the module method again.
    return provideFlyerDealsAnalytics(module, managerProvider.get());
  }

  public static FlyerDealsAnalyticsFactory create(AppModule module,
      javax.inject.Provider<IPcoAnalyticsManager> managerProvider) {
    return new FlyerDealsAnalyticsFactory(module, managerProvider);
  }

  public static FlyerDealsAnalytics provideFlyerDealsAnalytics(AppModule module,
      IPcoAnalyticsManager pcoAnalyticsManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFlyerDealsAnalytics(pcoAnalyticsManager));
  }
}
