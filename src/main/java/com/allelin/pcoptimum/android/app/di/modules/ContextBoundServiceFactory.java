package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;

/**
 * Yields a tracking.TrackingSink built by AppModule from an Android Context. If the bound Context
 * is an activity, a long-lived sink holding it keeps that activity in memory.
 */
public final class ContextBoundServiceFactory implements co.c_2<tracking.TrackingSink> {
    private final AppModule module;
    private final fp.a_2<Context> contextProvider;

    public ContextBoundServiceFactory(AppModule module, fp.a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public tracking.TrackingSink get() {
        return provide(module, contextProvider.get());
    }

    public static tracking.TrackingSink provide(AppModule module, Context provider) {
        // The module method decides what kind of sink is built; this factory only passes the
        // Context through.
        return co.e_2.d(module.provideFacebookAnalyticsApi(provider));
    }

    public static ContextBoundServiceFactory create(AppModule module, fp.a_2<Context> contextProvider) {
        return new ContextBoundServiceFactory(module, contextProvider);
    }
}
