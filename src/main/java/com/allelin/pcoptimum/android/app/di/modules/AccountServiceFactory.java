/*
 * Supplies an AccountService by handing a Retrofit instance to
 * NetworkModule.provideAccountService. get() resolves the Retrofit provider on each call and
 * delegates to the static provide, which rejects a null result.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.conversion.AccountService;

public final class AccountServiceFactory implements dagger.internal.Factory<AccountService> {
    private final NetworkModule module;
    private final javax.inject.Provider<retrofit2.Retrofit> retrofitProvider;


    public AccountServiceFactory(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AccountService get() {
        // Retrofit is looked up again on every call; whether the same instance comes back depends
        // on how retrofitProvider is bound.
        return provide(module, retrofitProvider.get());
    }

    public static AccountServiceFactory create(NetworkModule module, javax.inject.Provider<retrofit2.Retrofit> retrofitProvider) {
        return new AccountServiceFactory(module, retrofitProvider);
    }

    public static AccountService provide(NetworkModule instance, retrofit2.Retrofit retrofitProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideAccountService(retrofitProvider));
    }
}
