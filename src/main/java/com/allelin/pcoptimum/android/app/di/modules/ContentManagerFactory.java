package com.allelin.pcoptimum.android.app.di.modules;

import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.api.content.ContentService;
import com.allelin.pcoptimum.android.app.api.content.IContentManager;
import app.auth.TokenManager;
import fp.a_2;

/**
 * Builds IContentManager through AppModule.provideContentManager from a ContentService, a
 * TokenManager and a NetworkErrorHandler.
 */
public final class ContentManagerFactory implements c_2<IContentManager> {
    private final AppModule module;

    private final a_2<ContentService> contentServiceProvider;

    /**
     * Despite its name, this field supplies the TokenManager that is passed as tokenManager.
     */
    private final a_2<TokenManager> analyticsProvider;

    private final a_2<NetworkErrorHandler> networkProvider;

    public ContentManagerFactory(
            AppModule module,
            a_2<ContentService> contentServiceProvider,
            a_2<TokenManager> analyticsProvider,
            a_2<NetworkErrorHandler> networkProvider
    ) {
        this.module = module;
        this.contentServiceProvider = contentServiceProvider;
        this.analyticsProvider = analyticsProvider;
        this.networkProvider = networkProvider;
    }

    public static ContentManagerFactory create(
            AppModule module,
            a_2<ContentService> contentServiceProvider,
            a_2<TokenManager> analyticsProvider,
            a_2<NetworkErrorHandler> networkProvider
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
        return e_2.d(instance.provideContentManager(contentService, tokenManager, networkStatus));
    }

    /**
     * Each call fetches all three dependencies in field order and invokes the module again.
     */
    @Override
    public IContentManager get() {
        return provideContentManager(
                module,
                contentServiceProvider.get(),
                analyticsProvider.get(),
                networkProvider.get()
        );
    }
}
