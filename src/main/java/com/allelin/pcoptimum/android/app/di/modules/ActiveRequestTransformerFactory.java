/*
 * Resolves the ActiveNetworkRequestManager and hands it to
 * AppModule.provideActiveRequestTransformer. The constructor and create only store the module and
 * the provider, so the manager is fetched in get() and not when the factory is built.
 */
package com.allelin.pcoptimum.android.app.di.modules;

/**
 * Turns an ActiveNetworkRequestManager into an ActiveRequestTransformer via
 * provideActiveRequestTransformer. That is the same type DonateRepositoryFactory takes as its
 * networkProvider.
 */
public final class ActiveRequestTransformerFactory implements dagger.internal.Factory<ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer> {
    private final AppModule module;
    /**
     * Named commonBridgeProvider but typed as a Provider of ActiveNetworkRequestManager; its get()
     * runs once per get() of this factory.
     */
    private final javax.inject.Provider<ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager> commonBridgeProvider;

    public ActiveRequestTransformerFactory(AppModule module, javax.inject.Provider<ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager> commonBridgeProvider) {
        this.module = module;
        this.commonBridgeProvider = commonBridgeProvider;
    }

    @Override
    public ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer get() {
        return provide(module, commonBridgeProvider.get());
    }

    public static ActiveRequestTransformerFactory create(AppModule module, javax.inject.Provider<ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager> commonBridgeProvider) {
        return new ActiveRequestTransformerFactory(module, commonBridgeProvider);
    }

    public static ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer provide(AppModule instance, ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager commonBridgeProvider) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so this path never hands back null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideActiveRequestTransformer(commonBridgeProvider));
    }
}
