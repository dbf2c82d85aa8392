package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.api.pcid.PcidService;
import fp.a_2;
import retrofit2.Retrofit;

/**
 * Supplies PcidService through NetworkModule.providePcidService and has the same shape as
 * CiamServiceFactory.
 */
public final class PcidServiceFactory implements c_2<PcidService> {
    private final NetworkModule module;

    private final a_2<Retrofit> retrofitProvider;

    public PcidServiceFactory(
            NetworkModule module,
            a_2<Retrofit> retrofitProvider
    ) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static PcidServiceFactory create(
            NetworkModule module,
            a_2<Retrofit> retrofitProvider
    ) {
        return new PcidServiceFactory(
                module,
                retrofitProvider
        );
    }

    public static PcidService providePcidService(NetworkModule instance, Retrofit pcid) {
        return e_2.d(instance.providePcidService(pcid));
    }

    /**
     * Calls the module afresh on every get(), after fetching the Retrofit.
     */
    @Override
    public PcidService get() {
        return providePcidService(
                module,
                retrofitProvider.get()
        );
    }
}
