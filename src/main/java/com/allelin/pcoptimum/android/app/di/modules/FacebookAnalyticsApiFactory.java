package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;

/**
 * Yields a facebook.FacebookAnalyticsApi built by AppModule from an Android Context. If the bound Context
 * is an activity, a long-lived sink holding it keeps that activity in memory.
 */
public final class FacebookAnalyticsApiFactory implements dagger.internal.Factory<facebook.FacebookAnalyticsApi> {
    private final AppModule module;
    private final javax.inject.Provider<Context> contextProvider;

    public FacebookAnalyticsApiFactory(AppModule module, javax.inject.Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public facebook.FacebookAnalyticsApi get() {
        return provide(module, contextProvider.get());
    }

    public static facebook.FacebookAnalyticsApi provide(AppModule module, Context provider) {
        // The module method decides what kind of sink is built; this factory only passes the
        // Context through.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFacebookAnalyticsApi(provider));
    }

    public static FacebookAnalyticsApiFactory create(AppModule module, javax.inject.Provider<Context> contextProvider) {
        return new FacebookAnalyticsApiFactory(module, contextProvider);
    }
}
