/*
 * Builds an app.auth.ErrorMapper from four dependencies through AppModule.provideErrorMapper. The
 * constructor stores providers only. get() resolves all four in field order and then defers to the
 * static provide, which checks the module result for null. Callers that already hold the instances
 * can call provide directly.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;

public final class ErrorMapperFactory implements dagger.internal.Factory<app.auth.ErrorMapper> {
    private final AppModule module;
    private final javax.inject.Provider<IPcoAnalyticsManager> analyticsManagerProvider;
    private final javax.inject.Provider<com.google.gson.Gson> gsonProvider;
    /**
     * Despite its name, this provider supplies an ErrorReporter, which becomes the third argument
     * to provideErrorMapper.
     */
    private final javax.inject.Provider<app.diagnostics.ErrorReporter> preferencesProvider;
    /**
     * Supplies the NavigationController, the last argument of provideErrorMapper.
     */
    private final javax.inject.Provider<com.allelin.pcoptimum.android.app.managers.navigation.NavigationController> navigationProvider;

    public ErrorMapperFactory(AppModule module, javax.inject.Provider<IPcoAnalyticsManager> analyticsManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<app.diagnostics.ErrorReporter> preferencesProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.managers.navigation.NavigationController> navigationProvider) {
        this.module = module;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
        this.navigationProvider = navigationProvider;
    }

    @Override
    public app.auth.ErrorMapper get() {
        // Providers are resolved left to right, analytics first and navigation last; if one
        // throws, the remaining lookups are skipped and no ErrorMapper is built.
        return provide(module, analyticsManagerProvider.get(), gsonProvider.get(), preferencesProvider.get(), navigationProvider.get());
    }

    public static ErrorMapperFactory create(AppModule module, javax.inject.Provider<IPcoAnalyticsManager> analyticsManagerProvider, javax.inject.Provider<com.google.gson.Gson> gsonProvider, javax.inject.Provider<app.diagnostics.ErrorReporter> preferencesProvider, javax.inject.Provider<com.allelin.pcoptimum.android.app.managers.navigation.NavigationController> navigationProvider) {
        return new ErrorMapperFactory(module, analyticsManagerProvider, gsonProvider, preferencesProvider, navigationProvider);
    }

    /**
     * Each parameter is an already resolved instance, despite the Provider suffix in its name.
     */
    public static app.auth.ErrorMapper provide(AppModule instance, IPcoAnalyticsManager analyticsManagerProvider, com.google.gson.Gson gsonProvider, app.diagnostics.ErrorReporter preferencesProvider, com.allelin.pcoptimum.android.app.managers.navigation.NavigationController navigationProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideErrorMapper(analyticsManagerProvider, gsonProvider, preferencesProvider, navigationProvider));
    }
}
