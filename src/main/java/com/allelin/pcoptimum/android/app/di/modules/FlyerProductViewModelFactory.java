/*
 * Builds a FlyerProductViewModel by passing the flyer display use cases and the analytics sender
 * to OffersModule; the class keeps no state.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.viewmodel.FlyerProductViewModel;

import flyeranalytics.FlyerAnalyticsSender;
import app.flyer2.FlyersDisplayUseCases;

public final class FlyerProductViewModelFactory implements dagger.internal.Factory<FlyerProductViewModel> {
    @Override
    public FlyerProductViewModel get() {
        return null;
    }

    /**
     * Callers pass both dependencies directly; OffersModule builds the view model and the result
     * passes through Preconditions.checkNotNullFromProvides.
     */
    public static FlyerProductViewModel provideFlyerProductViewModel(
            OffersModule instance,
            FlyersDisplayUseCases flyersDisplayUseCases,
            FlyerAnalyticsSender analyticsSender) {
        // The module method is called by its exact name, suffix included, so renaming it in
        // OffersModule means changing this call.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                instance.provideFlyerProductViewModel$app(flyersDisplayUseCases, analyticsSender));
    }
}
