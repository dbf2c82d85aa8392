/*
 * Exposes AppModule.provideCreateAccountAnalytics as a Factory. get() fetches the analytics
 * manager and passes it to the static provideOffersTracker, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.consent.ConsentEventReporter;
import javax.inject.Provider;

/**
 * Supplies ConsentEventReporter through AppModule.provideCreateAccountAnalytics, built on
 * IPcoAnalyticsManager. Its input is therefore the type PcoAnalyticsManagerFactory produces.
 */
public final class CreateAccountAnalyticsFactory implements Factory<ConsentEventReporter> {
    private final AppModule module;

    private final Provider<IPcoAnalyticsManager> analyticsManagerProvider;

    public CreateAccountAnalyticsFactory(AppModule module,
            Provider<IPcoAnalyticsManager> analyticsManagerProvider) {
        // Stores references only; the analytics manager is not requested until get().
        this.module = module;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    public static ConsentEventReporter provideOffersTracker(AppModule instance, IPcoAnalyticsManager analyticsManager) {
        return Preconditions.checkNotNullFromProvides(instance.provideCreateAccountAnalytics(analyticsManager));
    }

    @Override
    public ConsentEventReporter get() {
        // One module call per get(); this factory keeps no reporter between calls.
        return provideOffersTracker(module, analyticsManagerProvider.get());
    }
}
