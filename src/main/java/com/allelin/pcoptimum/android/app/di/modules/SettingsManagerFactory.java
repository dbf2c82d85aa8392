/*
 * get() resolves a SettingsService, a TokenManager, an ActiveRequestTransformer and a
 * NetworkErrorHandler, in that order, and hands them with the AppModule to the static
 * provideSettingsManager. That method calls the module and throws a NullPointerException on a null
 * result. Nothing is held between calls, so each get() runs the module method again.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.settings.ISettingsManager;
import com.allelin.pcoptimum.android.app.api.settings.SettingsService;

import app.auth.TokenManager;
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ISettingsManager from AppModule.provideSettingsManager. It shares the
 * ActiveRequestTransformer and NetworkErrorHandler inputs with ActivationManagerFactory, and the
 * TokenManager input with ContactFormServiceFactory.
 */
public final class SettingsManagerFactory implements Factory<ISettingsManager> {
    private final AppModule module;

    private final Provider<SettingsService> settingsServiceProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<ActiveRequestTransformer> activeRequestTransformerProvider;

    private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

    /**
     * The constructor and create accept the same five arguments in the same order. Neither
     * validates them, so a null provider fails only when get() uses it.
     */
    public SettingsManagerFactory(AppModule module,
            Provider<SettingsService> settingsServiceProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<ActiveRequestTransformer> activeRequestTransformerProvider,
            Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
        this.module = module;
        this.settingsServiceProvider = settingsServiceProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.activeRequestTransformerProvider = activeRequestTransformerProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    }

    public static SettingsManagerFactory create(AppModule module,
            Provider<SettingsService> settingsServiceProvider,
            Provider<TokenManager> tokenManagerProvider,
            Provider<ActiveRequestTransformer> activeRequestTransformerProvider,
            Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
        return new SettingsManagerFactory(module, settingsServiceProvider, tokenManagerProvider, activeRequestTransformerProvider, networkErrorHandlerProvider);
    }

    /**
     * The parameter order mirrors AppModule.provideSettingsManager. All four types differ, so a
     * reorder that breaks the match fails to compile.
     */
    public static ISettingsManager provideSettingsManager(AppModule instance,
            SettingsService settingsService, TokenManager tokenManager,
            ActiveRequestTransformer activeRequestTransformer,
            NetworkErrorHandler networkErrorHandler) {
        return Preconditions.checkNotNullFromProvides(instance.provideSettingsManager(settingsService, tokenManager, activeRequestTransformer, networkErrorHandler));
    }

    @Override
    public ISettingsManager get() {
        // Java evaluates these arguments left to right, so a provider that throws stops the later
        // providers from being asked.
        return provideSettingsManager(module, settingsServiceProvider.get(), tokenManagerProvider.get(), activeRequestTransformerProvider.get(), networkErrorHandlerProvider.get());
    }
}
