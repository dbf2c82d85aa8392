/*
 * Turns an already resolved analytics manager into PcoiSubscriptionAnalytics through AppModule.
 * The abstract class offers only the static create, which throws if the module returns null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

public abstract class PcoiSubscriptionAnalyticsFactory implements dagger.internal.Factory<app.analytics.pcoi.PcoiSubscriptionAnalytics> {
    public static app.analytics.pcoi.PcoiSubscriptionAnalytics create(AppModule module, IPcoAnalyticsManager analyticsManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providePcoiSubscriptionAnalytics(analyticsManager));
    }
}
