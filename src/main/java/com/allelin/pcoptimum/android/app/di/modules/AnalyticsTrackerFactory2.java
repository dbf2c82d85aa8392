package com.allelin.pcoptimum.android.app.di.modules;

import app.inspiration2.InspirationAnalytics;
import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import fp.a_2;

/**
 * Supplies the InspirationAnalytics from AppModule.provideInspirationAnalytics. It takes the same
 * IPcoAnalyticsManager type that AnalyticsServiceFactory takes.
 */
public final class AnalyticsTrackerFactory2 implements c_2<InspirationAnalytics> {
  private final AppModule module;
  private final a_2<IPcoAnalyticsManager> analyticsManagerProvider;

  public AnalyticsTrackerFactory2(AppModule module,
      a_2<IPcoAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static AnalyticsTrackerFactory2 create(AppModule module,
      a_2<IPcoAnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsTrackerFactory2(module, analyticsManagerProvider);
  }

  public static InspirationAnalytics provideAnalyticsTracker(AppModule module,
      IPcoAnalyticsManager analyticsManager) {
    return e_2.d(module.provideInspirationAnalytics(analyticsManager));
  }

  @Override
  public InspirationAnalytics get() {
    return provideAnalyticsTracker(module, analyticsManagerProvider.get());
  }
}
