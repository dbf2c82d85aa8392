package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.analytics.FlyerDealsAnalytics;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

/**
 * Turns an IPcoAnalyticsManager into FlyerDealsAnalytics via AppModule.
 * OfferDataSourceManagerFactory takes this type as an input.
 */
public final class FlyerDealsAnalyticsFactory implements co.c_2<FlyerDealsAnalytics> {
  private final AppModule module;

  private final fp.a_2<IPcoAnalyticsManager> managerProvider;

  public FlyerDealsAnalyticsFactory(AppModule module,
      fp.a_2<IPcoAnalyticsManager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  /**
   * Fetches the analytics manager anew on every call and keeps nothing between calls.
   */
  @Override
  public FlyerDealsAnalytics get() {
    return provideFlyerDealsAnalytics(module, managerProvider.get());
  }

  public static FlyerDealsAnalyticsFactory create(AppModule module,
      fp.a_2<IPcoAnalyticsManager> managerProvider) {
    return new FlyerDealsAnalyticsFactory(module, managerProvider);
  }

  public static FlyerDealsAnalytics provideFlyerDealsAnalytics(AppModule module,
      IPcoAnalyticsManager pcoAnalyticsManager) {
    return co.e_2.d(module.provideFlyerDealsAnalytics(pcoAnalyticsManager));
  }
}
