/*
 * Holds only the static provideOffersAnalytics, which passes an IPcoAnalyticsManager and an
 * InspirationAnalytics to AppModule.provideSearchTracker and returns the result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import app.inspiration2.InspirationAnalytics;
import app.search.SearchTracker;

public abstract class SearchTrackerFactory implements dagger.internal.Factory<SearchTracker> {
  /**
   * Returns a SearchTracker built by AppModule.provideSearchTracker from the given
   * IPcoAnalyticsManager and InspirationAnalytics.
   */
  public static SearchTracker provideOffersAnalytics(AppModule module,
      IPcoAnalyticsManager pcoAnalyticsManager, InspirationAnalytics inspirationAnalytics) {
    // A null SearchTracker from the module triggers NullPointerException here instead of being
    // returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSearchTracker(pcoAnalyticsManager, inspirationAnalytics));
  }
}
