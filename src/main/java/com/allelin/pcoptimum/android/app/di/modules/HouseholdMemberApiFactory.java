/*
 * Supplies HouseholdMemberApi by passing the Retrofit from retrofitProvider to
 * NetworkModule.provideHouseholdMemberApi. get() resolves the Retrofit and delegates to the static
 * provideHouseholdMemberApi, which throws a NullPointerException on a null result. No instance is
 * kept between calls.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class HouseholdMemberApiFactory implements Factory<HouseholdMemberApi> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public HouseholdMemberApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static HouseholdMemberApiFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new HouseholdMemberApiFactory(module, retrofitProvider);
    }

    /**
     * Usable without a factory instance when a Retrofit is already at hand. Each call reaches the
     * module method again.
     */
    public static HouseholdMemberApi provideHouseholdMemberApi(NetworkModule instance,
            Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideHouseholdMemberApi(retrofit));
    }

    @Override
    public HouseholdMemberApi get() {
        return provideHouseholdMemberApi(module, retrofitProvider.get());
    }
}
