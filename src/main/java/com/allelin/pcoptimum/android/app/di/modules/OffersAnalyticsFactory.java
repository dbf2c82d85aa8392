package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

/**
 * Produces an app.auth.ErrorMapper through AppModule.provideErrorMapper, not an analytics object.
 * The analytics manager is one of its four inputs.
 */
public final class OffersAnalyticsFactory implements co.c_2<app.auth.ErrorMapper> {
    private final AppModule module;
    private final fp.a_2<IPcoAnalyticsManager> analyticsManagerProvider;
    private final fp.a_2<com.google.gson.f_2> gsonProvider;
    private final fp.a_2<app.diagnostics.ErrorReporter> preferencesProvider;
    private final fp.a_2<com.allelin.pcoptimum.android.app.managers.navigation.NavigationController> navigationProvider;

    public OffersAnalyticsFactory(AppModule module, fp.a_2<IPcoAnalyticsManager> analyticsManagerProvider, fp.a_2<com.google.gson.f_2> gsonProvider, fp.a_2<app.diagnostics.ErrorReporter> preferencesProvider, fp.a_2<com.allelin.pcoptimum.android.app.managers.navigation.NavigationController> navigationProvider) {
        this.module = module;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public app.auth.ErrorMapper get() {
        // preferencesProvider yields the ErrorReporter. All four argument types differ, so a
        // reordering mistake here fails to compile instead of miswiring.
        return provide(module, analyticsManagerProvider.get(), gsonProvider.get(), preferencesProvider.get(), navigationProvider.get());
    }

    public static OffersAnalyticsFactory create(AppModule module, fp.a_2<IPcoAnalyticsManager> analyticsManagerProvider, fp.a_2<com.google.gson.f_2> gsonProvider, fp.a_2<app.diagnostics.ErrorReporter> preferencesProvider, fp.a_2<com.allelin.pcoptimum.android.app.managers.navigation.NavigationController> navigationProvider) {
        return new OffersAnalyticsFactory(module, analyticsManagerProvider, gsonProvider, preferencesProvider, navigationProvider);
    }

    /**
     * Static path for callers holding resolved instances; get() routes through it so both paths
     * build the same way.
     */
    public static app.auth.ErrorMapper provide(AppModule instance, IPcoAnalyticsManager analyticsManagerProvider, com.google.gson.f_2 gsonProvider, app.diagnostics.ErrorReporter preferencesProvider, com.allelin.pcoptimum.android.app.managers.navigation.NavigationController navigationProvider) {
        return co.e_2.d(instance.provideErrorMapper(analyticsManagerProvider, gsonProvider, preferencesProvider, navigationProvider));
    }
}
