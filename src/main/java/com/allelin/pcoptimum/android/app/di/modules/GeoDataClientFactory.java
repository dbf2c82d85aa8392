/*
 * Supplies a GeoDataClient by passing the Context from contextProvider to
 * AppModule.provideGeoDataClient on each get(), and rejects a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import android.content.Context;

import com.google.android.libraries.places.compat.GeoDataClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GeoDataClientFactory implements Factory<GeoDataClient> {
    private final AppModule module;

    private final Provider<Context> contextProvider;

    public GeoDataClientFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    /**
     * Static entry point that needs only a Context. checkNotNullFromProvides throws a
     * NullPointerException if the module returns null.
     */
    public static GeoDataClient provideGeoDataClient(AppModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideGeoDataClient(context));
    }

    @Override
    public GeoDataClient get() {
        return provideGeoDataClient(module, contextProvider.get());
    }
}
