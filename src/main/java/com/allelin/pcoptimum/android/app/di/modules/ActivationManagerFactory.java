/*
 * Builds an IActivationManager by passing an ActivationService, an ActiveRequestTransformer and a
 * NetworkErrorHandler to AppModule.provideActivationManager. The constructor or create stores the
 * module and the three providers. Each get() pulls one value from each provider and hands them,
 * with the module, to the static provideActivationManager, which rejects a null result. Nothing is
 * kept between calls, so every get() runs the module method again.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.activation.ActivationService;
import com.allelin.pcoptimum.android.app.api.activation.IActivationManager;

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivationManagerFactory implements Factory<IActivationManager> {
    private final AppModule module;

    private final Provider<ActivationService> activationServiceProvider;

    private final Provider<ActiveRequestTransformer> activeRequestTransformerProvider;

    private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

    public ActivationManagerFactory(AppModule module,
            Provider<ActivationService> activationServiceProvider,
            Provider<ActiveRequestTransformer> activeRequestTransformerProvider,
            Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
        this.module = module;
        this.activationServiceProvider = activationServiceProvider;
        this.activeRequestTransformerProvider = activeRequestTransformerProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    }

    /**
     * Forwards straight to the constructor, and neither one checks its arguments. A null module or
     * provider shows up only later, as a NullPointerException when get() runs.
     */
    public static ActivationManagerFactory create(AppModule module,
            Provider<ActivationService> activationServiceProvider,
            Provider<ActiveRequestTransformer> activeRequestTransformerProvider,
            Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
        return new ActivationManagerFactory(module, activationServiceProvider, activeRequestTransformerProvider, networkErrorHandlerProvider);
    }

    /**
     * Being static, this lets a caller that already holds the three values build the manager
     * without a factory instance. checkNotNullFromProvides throws a NullPointerException if the
     * module method returns null, so callers never receive null.
     */
    public static IActivationManager provideActivationManager(AppModule instance,
            ActivationService activationService,
            ActiveRequestTransformer activeRequestTransformer,
            NetworkErrorHandler networkErrorHandler) {
        return Preconditions.checkNotNullFromProvides(instance.provideActivationManager(activationService, activeRequestTransformer, networkErrorHandler));
    }

    /**
     * Resolves all three providers on every call. ActiveRequestTransformer and NetworkErrorHandler
     * are also inputs to SettingsManagerFactory and ContactFormServiceFactory.
     */
    @Override
    public IActivationManager get() {
        // Java evaluates arguments left to right, so the providers are asked in parameter order. A
        // provider that throws stops the later ones from being called.
        return provideActivationManager(module, activationServiceProvider.get(), activeRequestTransformerProvider.get(), networkErrorHandlerProvider.get());
    }
}
