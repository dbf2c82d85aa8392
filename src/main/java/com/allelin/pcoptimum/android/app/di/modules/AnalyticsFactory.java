package com.allelin.pcoptimum.android.app.di.modules;

import analytics.Analytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

/**
 * Abstract and stateless. The Analytics comes from AppModule.provideProfileAnalytics.
 */
public abstract class AnalyticsFactory implements Factory<Analytics> {
  public static Analytics provideAnalytics(
      AppModule instance, IPcoAnalyticsManager analytics, AndroidResourceLoader utils) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileAnalytics(analytics, utils));
  }
}
