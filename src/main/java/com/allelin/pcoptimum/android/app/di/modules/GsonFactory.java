/*
 * Supplies the Gson built by NetworkModule.provideGson. It takes no inputs, so get() just calls
 * the module method again and fails with a NullPointerException if that returns null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

public final class GsonFactory implements dagger.internal.Factory<com.google.gson.Gson> {
    private final NetworkModule module;

    public GsonFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public com.google.gson.Gson get() {
        return provide(module);
    }

    public static GsonFactory create(NetworkModule module) {
        return new GsonFactory(module);
    }

    public static com.google.gson.Gson provide(NetworkModule instance) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGson());
    }
}
