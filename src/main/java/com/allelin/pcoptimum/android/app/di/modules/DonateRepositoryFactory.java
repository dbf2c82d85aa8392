package com.allelin.pcoptimum.android.app.di.modules;

/**
 * Supplies a DonateRepository built by AppModule.provideDonateRepository. Each get() calls
 * the module again, so whether instances are shared is decided by the module method, not by this
 * class.
 */
public final class DonateRepositoryFactory implements dagger.internal.Factory<app.donate.DonateRepository> {
    private final AppModule module;
    private final javax.inject.Provider<app.donate.QualaTraApi> qualaTraApiProvider;
    private final javax.inject.Provider<ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer> networkProvider;
    private final javax.inject.Provider<ca.ld.pco.core.sdk.network.common.NetworkErrorHandler> interceptorProvider;

    public DonateRepositoryFactory(AppModule module, javax.inject.Provider<app.donate.QualaTraApi> qualaTraApiProvider, javax.inject.Provider<ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer> networkProvider, javax.inject.Provider<ca.ld.pco.core.sdk.network.common.NetworkErrorHandler> interceptorProvider) {
        this.module = module;
        this.qualaTraApiProvider = qualaTraApiProvider;
        this.networkProvider = networkProvider;
        this.interceptorProvider = interceptorProvider;
    }

    @Override
    public app.donate.DonateRepository get() {
        // Providers are resolved left to right: api, then transformer, then error handler. If one
        // throws, the later ones are never resolved and no repository is returned.
        return provide(module, qualaTraApiProvider.get(), networkProvider.get(), interceptorProvider.get());
    }

    public static DonateRepositoryFactory create(AppModule module, javax.inject.Provider<app.donate.QualaTraApi> qualaTraApiProvider, javax.inject.Provider<ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer> networkProvider, javax.inject.Provider<ca.ld.pco.core.sdk.network.common.NetworkErrorHandler> interceptorProvider) {
        return new DonateRepositoryFactory(module, qualaTraApiProvider, networkProvider, interceptorProvider);
    }

    /**
     * Static path for callers that already hold the instances. networkProvider carries the
     * ActiveRequestTransformer and interceptorProvider carries the NetworkErrorHandler, in the
     * order provideDonateRepository expects.
     */
    public static app.donate.DonateRepository provide(AppModule instance, app.donate.QualaTraApi qualaTraApiProvider, ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer networkProvider, ca.ld.pco.core.sdk.network.common.NetworkErrorHandler interceptorProvider) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDonateRepository(qualaTraApiProvider, networkProvider, interceptorProvider));
    }
}
