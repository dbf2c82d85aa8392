/*
 * Offers one static helper that asks the given AppModule for an AccountAnalyticsTracker built from
 * an analytics manager and a resource loader.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import accounttracking.AccountAnalyticsTracker;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

/**
 * Abstract and stateless. The account analytics come from AppModule.provideAccountAnalytics.
 */
public abstract class AccountAnalyticsFactory implements Factory<AccountAnalyticsTracker> {
  public static AccountAnalyticsTracker provideAnalytics(
      AppModule instance, IPcoAnalyticsManager analytics, AndroidResourceLoader utils) {
    // A null result from the module throws NullPointerException here rather than reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAccountAnalytics(analytics, utils));
  }
}
