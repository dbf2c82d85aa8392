/*
 * Builds ActivationManager instances for Dagger's generated object graph from three providers: an
 * ActivationService, a NetworkErrorHandler and an ActiveRequestTransformer. get() asks each
 * provider for a value and passes the values to the static create(), which only calls the
 * ActivationManager constructor. Code that already holds the three values can call create()
 * directly.
 */
package com.allelin.pcoptimum.android.app.api.activation;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActivationManager_Factory implements Factory<ActivationManager> {
    private final Provider<ActivationService> activationServiceProvider;
    private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;
    private final Provider<ActiveRequestTransformer> networkLoadingManagerProvider;

    public ActivationManager_Factory(Provider<ActivationService> activationServiceProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<ActiveRequestTransformer> networkLoadingManagerProvider) {
        this.activationServiceProvider = activationServiceProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.networkLoadingManagerProvider = networkLoadingManagerProvider;
    }

    @Override
    public ActivationManager get() {
        return create(this.activationServiceProvider.get(), this.networkLoadingManagerProvider.get(), this.networkErrorHandlerProvider.get());
    }

    public static ActivationManager create(ActivationService activationService, ActiveRequestTransformer networkLoadingManager, NetworkErrorHandler networkErrorHandler) {
        return new ActivationManager(activationService, networkLoadingManager, networkErrorHandler);
    }
}
