/*
 * Lets Dagger obtain a CiamService by asking NetworkModule to build it from a Retrofit taken from
 * the injected provider. A generated component can use create() to build the factory, or call
 * provideCiamService directly when it already holds a resolved Retrofit and skip the factory.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.api.pcid.CiamService;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class CiamServiceFactory implements Factory<CiamService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public CiamServiceFactory(
            NetworkModule module,
            Provider<Retrofit> retrofitProvider
    ) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static CiamServiceFactory create(
            NetworkModule module,
            Provider<Retrofit> retrofitProvider
    ) {
        return new CiamServiceFactory(
                module,
                retrofitProvider
        );
    }

    public static CiamService provideCiamService(NetworkModule instance, Retrofit pcid) {
        // A null from the module method raises NullPointerException here, not later at the
        // injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideCiamService(pcid));
    }

    @Override
    public CiamService get() {
        return provideCiamService(
                module,
                retrofitProvider.get()
        );
    }
}
