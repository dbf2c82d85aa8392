package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.api.pcid.CiamService;
import fp.a_2;
import retrofit2.Retrofit;

/**
 * Supplies CiamService through NetworkModule.provideCiamService, using the Retrofit fetched at
 * each get().
 */
public final class CiamServiceFactory implements c_2<CiamService> {
    private final NetworkModule module;

    private final a_2<Retrofit> retrofitProvider;

    public CiamServiceFactory(
            NetworkModule module,
            a_2<Retrofit> retrofitProvider
    ) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static CiamServiceFactory create(
            NetworkModule module,
            a_2<Retrofit> retrofitProvider
    ) {
        return new CiamServiceFactory(
                module,
                retrofitProvider
        );
    }

    /**
     * The parameter named pcid is simply whatever Retrofit the provider yields.
     */
    public static CiamService provideCiamService(NetworkModule instance, Retrofit pcid) {
        return e_2.d(instance.provideCiamService(pcid));
    }

    @Override
    public CiamService get() {
        return provideCiamService(
                module,
                retrofitProvider.get()
        );
    }
}
