package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.conversion.AccountService;

/**
 * This AccountService is the one in api.conversion, not the app.account.service.AccountRepository
 * used by other factories. It is created from the value of retrofitProvider each time get() runs.
 */
public final class AccountServiceFactory implements co.c_2<AccountService> {
    private final NetworkModule module;
    private final fp.a_2<retrofit2.t_2> retrofitProvider;


    public AccountServiceFactory(NetworkModule module, fp.a_2<retrofit2.t_2> retrofitProvider){
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AccountService get() {
        return provide(module, retrofitProvider.get());
    }

    public static AccountServiceFactory create(NetworkModule module, fp.a_2<retrofit2.t_2> retrofitProvider) {
        return new AccountServiceFactory(module, retrofitProvider);
    }

    /**
     * Static path for callers holding the resolved retrofit value.
     */
    public static AccountService provide(NetworkModule instance, retrofit2.t_2 retrofitProvider) {
        return co.e_2.d(instance.provideAccountService(retrofitProvider));
    }
}
