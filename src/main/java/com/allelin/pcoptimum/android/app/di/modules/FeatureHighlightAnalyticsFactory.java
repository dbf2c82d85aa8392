package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

public abstract class FeatureHighlightAnalyticsFactory implements dagger.internal.Factory<com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics> {
    /**
     * Wraps an analytics manager the caller has already resolved into the
     * FeatureHighlightAnalytics returned by provideFeatureHighlightAnalytics.
     */
    public static com.allelin.pcoptimum.android.app.managers.analytics.FeatureHighlightAnalytics create(AppModule module, IPcoAnalyticsManager analyticsManager) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFeatureHighlightAnalytics(analyticsManager));
    }
}
