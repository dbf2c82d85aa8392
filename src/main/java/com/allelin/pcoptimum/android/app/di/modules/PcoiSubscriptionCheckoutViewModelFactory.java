/*
 * Each get() fetches a PcoiManager, a PcoiCheckoutFlow, an AndroidResourceLoader and a
 * PcoiSubscriptionAnalytics, in that order. It passes them with the OffersModule to the static
 * providePcoiScreen and returns the view model the module builds. A null from the module becomes a
 * NullPointerException. Nothing is cached, so each call returns whatever a new module call yields.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.managers.pcoi.PcoiManager;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiCheckoutFlow;
import com.allelin.pcoptimum.android.app.view.pcoi.PcoiSubscriptionCheckoutViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.analytics.pcoi.PcoiSubscriptionAnalytics;

/**
 * Builds PcoiSubscriptionCheckoutViewModel through OffersModule.providePcoiSubscriptionCheckoutViewModel from
 * four inputs. Instances of this factory are made with the constructor.
 */
public final class PcoiSubscriptionCheckoutViewModelFactory implements Factory<PcoiSubscriptionCheckoutViewModel> {
    private final OffersModule module;

    private final Provider<PcoiManager> pcoiManagerProvider;

    private final Provider<PcoiCheckoutFlow> checkoutFlowProvider;

    private final Provider<AndroidResourceLoader> resourceLoaderProvider;

    private final Provider<PcoiSubscriptionAnalytics> analyticsProvider;

    /**
     * Stores the module and the four providers without checking them. A null argument surfaces
     * only when get() runs.
     */
    public PcoiSubscriptionCheckoutViewModelFactory(OffersModule module, Provider<PcoiManager> pcoiManagerProvider,
            Provider<PcoiCheckoutFlow> checkoutFlowProvider,
            Provider<AndroidResourceLoader> resourceLoaderProvider,
            Provider<PcoiSubscriptionAnalytics> analyticsProvider) {
        this.module = module;
        this.pcoiManagerProvider = pcoiManagerProvider;
        this.checkoutFlowProvider = checkoutFlowProvider;
        this.resourceLoaderProvider = resourceLoaderProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Named providePcoiScreen although it wraps providePcoiSubscriptionCheckoutViewModel. The four
     * arguments go through in the same order. Being static, it lets a caller with ready-made
     * inputs skip the providers.
     */
    public static PcoiSubscriptionCheckoutViewModel providePcoiScreen(OffersModule instance, PcoiManager pcoiManager,
            PcoiCheckoutFlow checkoutFlow, AndroidResourceLoader resourceLoader,
            PcoiSubscriptionAnalytics analytics) {
        return Preconditions.checkNotNullFromProvides(instance.providePcoiSubscriptionCheckoutViewModel(pcoiManager, checkoutFlow, resourceLoader, analytics));
    }

    @Override
    public PcoiSubscriptionCheckoutViewModel get() {
        return providePcoiScreen(module, pcoiManagerProvider.get(), checkoutFlowProvider.get(), resourceLoaderProvider.get(), analyticsProvider.get());
    }
}
