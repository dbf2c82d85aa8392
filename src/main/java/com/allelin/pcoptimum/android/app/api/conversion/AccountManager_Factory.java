/*
 * Builds AccountManager instances for Dagger's generated object graph from providers of an
 * AccountService, a NetworkErrorHandler and an ActiveRequestTransformer. get() reads each provider
 * once and passes the values to the static create(), which only calls the AccountManager
 * constructor. Callers that already hold the values can call create() and skip the providers.
 */
package com.allelin.pcoptimum.android.app.api.conversion;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManager_Factory implements Factory<AccountManager> {
    private final Provider<AccountService> accountServiceProvider;
    private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;
    private final Provider<ActiveRequestTransformer> networkLoadingManagerProvider;

    public AccountManager_Factory(Provider<AccountService> accountServiceProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<ActiveRequestTransformer> networkLoadingManagerProvider) {
        this.accountServiceProvider = accountServiceProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.networkLoadingManagerProvider = networkLoadingManagerProvider;
    }

    @Override
    public AccountManager get() {
        return create(this.accountServiceProvider.get(), this.networkLoadingManagerProvider.get(), this.networkErrorHandlerProvider.get());
    }

    public static AccountManager create(AccountService accountService, ActiveRequestTransformer networkLoadingManager, NetworkErrorHandler networkErrorHandler) {
        return new AccountManager(accountService, networkLoadingManager, networkErrorHandler);
    }
}
