/*
 * Turns an IPcoAnalyticsManager the caller has already resolved into a FlyerAnalyticsSender
 * through AppModule; the class is abstract and keeps no state.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import flyeranalytics.FlyerAnalyticsSender;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FlyerAnalyticsSenderFactory implements Factory<FlyerAnalyticsSender> {
  /**
   * Static only: FlyerAnalyticsSender comes from the module's provideFlyerAnalyticsSender, given the
   * analytics manager.
   */
  public static FlyerAnalyticsSender provideAnalyticsHelper(AppModule instance,
      IPcoAnalyticsManager analyticsManager) {
    // Preconditions.checkNotNull throws NullPointerException if the module returns null, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideFlyerAnalyticsSender(analyticsManager));
  }
}
