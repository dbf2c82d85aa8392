package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

public final class AnalyticsManagerFactory implements co.c_2<com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics> {
    /**
     * Wraps an analytics manager the caller has already resolved into the
     * FeatureHighlightAnalytics returned by provideAnalyticsTracker.
     */
    public static com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics create(AppModule module, IPcoAnalyticsManager analyticsManager) {
        return co.e_2.d(module.provideAnalyticsTracker(analyticsManager));
    }
}
