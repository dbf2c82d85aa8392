/*
 * Builds ContentManager instances for Dagger's generated object graph from providers of a
 * ContentService, a NetworkErrorHandler and a TokenManager. get() takes one value from each
 * provider and passes them to the static create(), which only calls the ContentManager
 * constructor.
 */
package com.allelin.pcoptimum.android.app.api.content;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.auth.TokenManager;

public final class ContentManager_Factory implements Factory<ContentManager> {
    private final Provider<ContentService> contentServiceProvider;
    private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;
    private final Provider<TokenManager> tokenManagerProvider;

    public ContentManager_Factory(Provider<ContentService> contentServiceProvider, Provider<NetworkErrorHandler> networkErrorHandlerProvider, Provider<TokenManager> tokenManagerProvider) {
        this.contentServiceProvider = contentServiceProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    @Override
    public ContentManager get() {
        return create(this.contentServiceProvider.get(), this.tokenManagerProvider.get(), this.networkErrorHandlerProvider.get());
    }

    public static ContentManager create(ContentService contentService, TokenManager tokenManager, NetworkErrorHandler networkErrorHandler) {
        return new ContentManager(contentService, tokenManager, networkErrorHandler);
    }
}
