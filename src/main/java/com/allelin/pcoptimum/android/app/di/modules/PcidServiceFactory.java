/*
 * Turns NetworkModule.providePcidService into a Dagger Factory for PcidService, passing in the
 * Retrofit obtained from the injected provider. create() builds the factory for a component, and
 * providePcidService serves callers that already hold a Retrofit.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.api.pcid.PcidService;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PcidServiceFactory implements Factory<PcidService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public PcidServiceFactory(
            NetworkModule module,
            Provider<Retrofit> retrofitProvider
    ) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PcidServiceFactory create(
            NetworkModule module,
            Provider<Retrofit> retrofitProvider
    ) {
        return new PcidServiceFactory(
                module,
                retrofitProvider
        );
    }

    public static PcidService providePcidService(NetworkModule instance, Retrofit pcid) {
        // Fails fast with NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(instance.providePcidService(pcid));
    }

    @Override
    public PcidService get() {
        // Each get() pulls a Retrofit and calls the module again, with no caching.
        return providePcidService(
                module,
                retrofitProvider.get()
        );
    }
}
