package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import app.search.SearchTracker;

public abstract class OffersAnalyticsFactory2 implements dagger.internal.Factory<SearchTracker> {
  /**
   * Returns a SearchTracker built by AppModule.provideAnalyticsEventSender from the given
   * IPcoAnalyticsManager.
   */
  public static SearchTracker provideOffersAnalytics(AppModule module,
      IPcoAnalyticsManager pcoAnalyticsManager) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSearchTracker(pcoAnalyticsManager));
  }
}
