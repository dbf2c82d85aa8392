/*
 * Adapts AppModule.provideContactFormService to a Factory. get() resolves six providers: network
 * config, submission service, schematic service, request transformer, error handler and token
 * manager. It passes them in that order to the static provideContactPresenter, which calls the
 * module and throws NullPointerException on a null result. The constructor and create only store
 * references, so no dependency is resolved before the first get().
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.view.contact.FormSchematicService;
import com.allelin.pcoptimum.android.app.view.contact.FormSchematicSubmissionService;
import com.allelin.pcoptimum.android.app.view.contact.ContactFormService;

import app.auth.TokenManager;
import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer;
import ca.ld.pco.core.sdk.network.common.NetworkConfig;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds ContactFormService through AppModule.provideContactFormService. It combines network
 * config, the submission service, the form schematic service, request and error handling, and the
 * token manager.
 */
public final class ContactFormServiceFactory implements Factory<ContactFormService> {
    private final AppModule module;

    /**
     * Read once per get() and passed as the module's first argument.
     */
    private final Provider<NetworkConfig> networkConfigProvider;

    /**
     * Holds the FormSchematicSubmissionService that FormSubmissionServiceFactory produces. The field is named
     * contactApi, not after its type.
     */
    private final Provider<FormSchematicSubmissionService> contactApiProvider;

    /**
     * Separate from contactApiProvider. One provides the schematic service, the other the
     * submission service, and both reach the module.
     */
    private final Provider<FormSchematicService> formSchematicServiceProvider;

    /**
     * Passed fourth, just before the error handler.
     */
    private final Provider<ActiveRequestTransformer> activeRequestTransformerProvider;

    private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

    /**
     * Last argument to the module, read after every other provider on each call.
     */
    private final Provider<TokenManager> tokenManagerProvider;

    /**
     * No argument is null-checked. A null provider fails only when get() dereferences it, not
     * here.
     */
    public ContactFormServiceFactory(AppModule module, Provider<NetworkConfig> networkConfigProvider,
            Provider<FormSchematicSubmissionService> contactApiProvider,
            Provider<FormSchematicService> formSchematicServiceProvider,
            Provider<ActiveRequestTransformer> activeRequestTransformerProvider,
            Provider<NetworkErrorHandler> networkErrorHandlerProvider,
            Provider<TokenManager> tokenManagerProvider) {
        this.module = module;
        this.networkConfigProvider = networkConfigProvider;
        this.contactApiProvider = contactApiProvider;
        this.formSchematicServiceProvider = formSchematicServiceProvider;
        this.activeRequestTransformerProvider = activeRequestTransformerProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
        this.tokenManagerProvider = tokenManagerProvider;
    }

    public static ContactFormServiceFactory create(AppModule module,
            Provider<NetworkConfig> networkConfigProvider,
            Provider<FormSchematicSubmissionService> contactApiProvider,
            Provider<FormSchematicService> formSchematicServiceProvider,
            Provider<ActiveRequestTransformer> activeRequestTransformerProvider,
            Provider<NetworkErrorHandler> networkErrorHandlerProvider,
            Provider<TokenManager> tokenManagerProvider) {
        // Forwards the seven arguments to the constructor in the same order, adding nothing.
        return new ContactFormServiceFactory(module, networkConfigProvider, contactApiProvider, formSchematicServiceProvider, activeRequestTransformerProvider, networkErrorHandlerProvider, tokenManagerProvider);
    }

    /**
     * Six inputs of distinct types, in the same order as provideContactFormService. A swapped
     * argument therefore fails to compile rather than mis-wiring.
     */
    public static ContactFormService provideContactPresenter(AppModule instance,
            NetworkConfig networkConfig, FormSchematicSubmissionService contactApi,
            FormSchematicService formSchematicService,
            ActiveRequestTransformer activeRequestTransformer,
            NetworkErrorHandler networkErrorHandler, TokenManager tokenManager) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // null ContactFormService never reaches an injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideContactFormService(networkConfig, contactApi, formSchematicService, activeRequestTransformer, networkErrorHandler, tokenManager));
    }

    /**
     * Resolves all six providers left to right on each call. Nothing is cached in this factory.
     */
    @Override
    public ContactFormService get() {
        // Because the providers are read on every call, two get() calls make two module calls.
        // Unless the module returns a shared object, they yield two services.
        return provideContactPresenter(module, networkConfigProvider.get(), contactApiProvider.get(), formSchematicServiceProvider.get(), activeRequestTransformerProvider.get(), networkErrorHandlerProvider.get(), tokenManagerProvider.get());
    }
}
