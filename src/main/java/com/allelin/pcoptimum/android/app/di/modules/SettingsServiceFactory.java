/*
 * Supplies a SettingsService by handing a Retrofit instance to
 * NetworkModule.provideSettingsService. It follows the same pattern as the account service
 * factory: providers are stored at construction, Retrofit is resolved in get(), and null results
 * are rejected in provide.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.settings.SettingsService;

public final class SettingsServiceFactory implements dagger.internal.Factory<SettingsService>  {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;

    public SettingsServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SettingsService get() {
        return provide(module, retrofitProvider.get());
    }

    public static SettingsServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        return new SettingsServiceFactory(module, retrofitProvider);
    }

    /**
     * Lets a caller that already holds Retrofit skip the provider; a null from the module raises a
     * NullPointerException.
     */
    public static SettingsService provide(NetworkModule instance, retrofit2.Retrofit retrofitProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSettingsService(retrofitProvider));
    }
}
