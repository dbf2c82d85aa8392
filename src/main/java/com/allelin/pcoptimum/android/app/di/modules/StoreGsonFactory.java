package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies com.google.gson.Gson from NetworkModule.provideStoreGson. It has no inputs, and every
 * get() calls the module method again. OnboardingRepositoryFactory consumes this type.
 */
public final class StoreGsonFactory implements Factory<com.google.gson.Gson> {
    private final NetworkModule module;

    public StoreGsonFactory(NetworkModule module) {
        this.module = module;
    }

    public static StoreGsonFactory create(NetworkModule module) {
        return new StoreGsonFactory(module);
    }

    public static com.google.gson.Gson provideGson(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideStoreGson());
    }

    @Override
    public com.google.gson.Gson get() {
        return provideGson(module);
    }
}
