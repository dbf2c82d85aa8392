package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;

import com.google.android.libraries.places.compat.GeoDataClient;

import co.Factory;
import co.Preconditions;
import fp.Provider;

/**
 * Supplies GeoDataClient from AppModule.provideGeoDataClient using the provided Context. Instances
 * of this factory come from the constructor.
 */
public final class GeoDataClientFactory implements Factory<GeoDataClient> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public GeoDataClientFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static GeoDataClient provideGeoDataClient(AppModule instance, Context context) {
        return Preconditions.d(instance.provideGeoDataClient(context));
    }

    /**
     * Resolves the Context provider again on every call.
     */
    @Override
    public GeoDataClient get() {
        return provideGeoDataClient(module, contextProvider.get());
    }
}
