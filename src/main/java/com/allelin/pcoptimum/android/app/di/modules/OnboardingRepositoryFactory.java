/*
 * Builds a LocationFeatureRepository for dependency injection. The constructor or create fills
 * each Provider field once. get() later resolves the providers and passes the results, together
 * with the stored AppModule, to the static provideSdkCore. That method forwards the values
 * unchanged to AppModule.provideOnboardingRepository and rejects a null result. The only state is
 * these final fields, so one instance can be asked for repositories any number of times.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import app.auth.TokenManager;
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import commonlib.omniture.OmnitureExperimentationManager;
import app.diagnostics.ErrorReporter;
import javax.inject.Provider;
import app.location.feature.IntValueHolder;
import app.location.feature.LocationFeatureRepository;
import offers.OffersApi;
import app.onboarding.callback.InitialOffersCallback;

/**
 * Supplies LocationFeatureRepository through AppModule.provideOnboardingRepository. That
 * is the method to change if the repository's construction changes; this class only gathers the
 * eight inputs it needs.
 */
public final class OnboardingRepositoryFactory implements Factory<LocationFeatureRepository> {
    /**
     * This module's provideOnboardingRepository does the actual construction; the field is held so
     * get() can call it.
     */
    private final AppModule module;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<ErrorReporter> errorReporterProvider;

    /**
     * Yields the IntValueHolder that reaches the module as sdkStorage, the third argument.
     */
    private final Provider<IntValueHolder> sdkStorageProvider;

    private final Provider<OffersApi> offersApiProvider;

    private final Provider<TokenManager> tokenManagerProvider;

    private final Provider<InitialOffersCallback> initialOffersCallbackProvider;

    /**
     * Despite its name, this yields an OmnitureExperimentationManager, not an
     * OmnitureLocationSource; it becomes the seventh module argument.
     */
    private final Provider<OmnitureExperimentationManager> omnitureLocationSourceProvider;

    private final Provider<NetworkErrorHandler> networkErrorHandlerProvider;

    /**
     * The providers are only stored here and none is called, so no dependency is built until get()
     * runs.
     */
    public OnboardingRepositoryFactory(AppModule module, Provider<com.google.gson.Gson> gsonProvider,
            Provider<ErrorReporter> errorReporterProvider, Provider<IntValueHolder> sdkStorageProvider,
            Provider<OffersApi> offersApiProvider, Provider<TokenManager> tokenManagerProvider,
            Provider<InitialOffersCallback> initialOffersCallbackProvider,
            Provider<OmnitureExperimentationManager> omnitureLocationSourceProvider,
            Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.sdkStorageProvider = sdkStorageProvider;
        this.offersApiProvider = offersApiProvider;
        this.tokenManagerProvider = tokenManagerProvider;
        this.initialOffersCallbackProvider = initialOffersCallbackProvider;
        this.omnitureLocationSourceProvider = omnitureLocationSourceProvider;
        this.networkErrorHandlerProvider = networkErrorHandlerProvider;
    }

    /**
     * This is the static equivalent of the constructor and adds no checks of its own.
     */
    public static OnboardingRepositoryFactory create(AppModule module, Provider<com.google.gson.Gson> gsonProvider,
            Provider<ErrorReporter> errorReporterProvider, Provider<IntValueHolder> sdkStorageProvider,
            Provider<OffersApi> offersApiProvider, Provider<TokenManager> tokenManagerProvider,
            Provider<InitialOffersCallback> initialOffersCallbackProvider,
            Provider<OmnitureExperimentationManager> omnitureLocationSourceProvider,
            Provider<NetworkErrorHandler> networkErrorHandlerProvider) {
        return new OnboardingRepositoryFactory(module, gsonProvider, errorReporterProvider, sdkStorageProvider, offersApiProvider, tokenManagerProvider, initialOffersCallbackProvider, omnitureLocationSourceProvider, networkErrorHandlerProvider);
    }

    /**
     * Static so callers can pass the dependencies directly, without a factory instance. The
     * parameter order mirrors provideOnboardingRepository exactly. Keep the two in step
     * when either changes.
     */
    public static LocationFeatureRepository provideSdkCore(AppModule instance, com.google.gson.Gson gson,
            ErrorReporter errorReporter, IntValueHolder sdkStorage, OffersApi offersApi,
            TokenManager tokenManager, InitialOffersCallback initialOffersCallback,
            OmnitureExperimentationManager omnitureLocationSource, NetworkErrorHandler networkErrorHandler) {
        // checkNotNullFromProvides throws a NullPointerException if provideOnboardingRepository
        // returns null, so a null repository never reaches a caller.
        return Preconditions.checkNotNullFromProvides(instance.provideOnboardingRepository(gson, errorReporter, sdkStorage, offersApi, tokenManager, initialOffersCallback, omnitureLocationSource, networkErrorHandler));
    }

    /**
     * Every call resolves all eight providers again and calls the module method again, so nothing
     * is cached here. Java evaluates the get() calls left to right, which is parameter order.
     */
    @Override
    public LocationFeatureRepository get() {
        // If any provider throws, the providers after it are not called and no repository is
        // built.
        return provideSdkCore(module, gsonProvider.get(), errorReporterProvider.get(), sdkStorageProvider.get(), offersApiProvider.get(), tokenManagerProvider.get(), initialOffersCallbackProvider.get(), omnitureLocationSourceProvider.get(), networkErrorHandlerProvider.get());
    }
}
