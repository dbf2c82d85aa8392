/*
 * Produces an IContentManager for Dagger through AppModule.provideContentManager, combining a
 * ContentService, a TokenManager and a NetworkErrorHandler. get() resolves the three providers and
 * then calls the static provideContentManager. A generated component can also call that method
 * directly when it already holds the dependencies. No instance is kept, so any scoping has to come
 * from the component.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.api.content.ContentService;
import com.allelin.pcoptimum.android.app.api.content.IContentManager;
import app.auth.TokenManager;
import javax.inject.Provider;

public final class ContentManagerFactory implements Factory<IContentManager> {
    private final AppModule module;

    private final Provider<ContentService> contentServiceProvider;

    /**
     * Holds the TokenManager provider, and its value becomes the tokenManager argument.
     */
    private final Provider<TokenManager> analyticsProvider;

    private final Provider<NetworkErrorHandler> networkProvider;

    public ContentManagerFactory(
            AppModule module,
            Provider<ContentService> contentServiceProvider,
            Provider<TokenManager> analyticsProvider,
            Provider<NetworkErrorHandler> networkProvider
    ) {
        this.module = module;
        this.contentServiceProvider = contentServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
    }

    public static ContentManagerFactory create(
            AppModule module,
            Provider<ContentService> contentServiceProvider,
            Provider<TokenManager> analyticsProvider,
            Provider<NetworkErrorHandler> networkProvider
    ) {
        return new ContentManagerFactory(
                module,
                contentServiceProvider,
                analyticsProvider,
                networkProvider
        );
    }

    public static IContentManager provideContentManager(
            AppModule instance,
            ContentService contentService,
            TokenManager tokenManager,
            NetworkErrorHandler networkStatus
    ) {
        // The argument order (content service, token manager, error handler) must match the module
        // method's parameters, and a null return throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.provideContentManager(contentService, tokenManager, networkStatus));
    }

    @Override
    public IContentManager get() {
        // Each provider's get() runs in argument order before the module is called.
        return provideContentManager(
                module,
                contentServiceProvider.get(),
                analyticsProvider.get(),
                networkProvider.get()
        );
    }
}
