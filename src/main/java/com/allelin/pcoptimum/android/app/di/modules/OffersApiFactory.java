/*
 * Each get() pulls one Retrofit, feeds it to the static provideOffersApi and returns the module's
 * result. A null from the module becomes a NullPointerException, and nothing is cached.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import offers.OffersApi;
import retrofit2.Retrofit;

/**
 * Produces OffersApi through NetworkModule.provideOffersApi and the injected Retrofit.
 * OnboardingRepositoryFactory takes OffersApi as one of its inputs.
 */
public final class OffersApiFactory implements Factory<OffersApi> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public OffersApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Like the constructor, this stores both arguments without checking them. A null module or
     * provider fails only when get() runs.
     */
    public static OffersApiFactory create(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new OffersApiFactory(module, retrofitProvider);
    }

    public static OffersApi provideOffersApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideOffersApi(retrofit));
    }

    @Override
    public OffersApi get() {
        return provideOffersApi(module, retrofitProvider.get());
    }
}
