/*
 * Supplies IdentityApi by giving the Retrofit that retrofitProvider yields to
 * NetworkModule.provideIdentityApi$app on every get().
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class IdentityApiFactory implements Factory<IdentityApi> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public IdentityApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static IdentityApiFactory create(NetworkModule module,
            Provider<Retrofit> retrofitProvider) {
        return new IdentityApiFactory(module, retrofitProvider);
    }

    /**
     * Delegates to provideIdentityApi$app, not to a method named provideIdentityApi, so renaming
     * the module method means changing this call. A null result throws a NullPointerException.
     */
    public static IdentityApi provideIdentityApi(NetworkModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideIdentityApi$app(retrofit));
    }

    @Override
    public IdentityApi get() {
        // The Retrofit is resolved first, then the module method is invoked with it.
        return provideIdentityApi(module, retrofitProvider.get());
    }
}
