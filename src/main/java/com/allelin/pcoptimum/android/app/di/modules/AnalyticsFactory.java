package com.allelin.pcoptimum.android.app.di.modules;

import analytics.Analytics;
import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

/**
 * Abstract and stateless. The Analytics comes from AppModule.provideProfileAnalytics.
 */
public abstract class AnalyticsFactory implements c_2<Analytics> {
  public static Analytics provideAnalytics(
      AppModule instance, IPcoAnalyticsManager analytics, AndroidResourceLoader utils) {
    return e_2.d(instance.provideProfileAnalytics(analytics, utils));
  }
}
