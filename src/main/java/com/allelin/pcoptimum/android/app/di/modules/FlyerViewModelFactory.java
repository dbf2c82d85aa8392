/*
 * Gives a static route from resolved flyer display use cases and a flyer analytics sender to a
 * FlyerViewModel through OffersModule; the abstract class holds no state.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import app.flyer.FlyerViewModel;
import app.flyer2.FlyersDisplayUseCases;
import flyeranalytics.FlyerAnalyticsSender;

public abstract class FlyerViewModelFactory implements dagger.internal.Factory<FlyerViewModel> {

  /**
   * Returns a FlyerViewModel from OffersModule.provideFlyerViewModel; use cases come before
   * the analytics sender.
   */
  public static FlyerViewModel provideOffersSdk(
      OffersModule module, FlyersDisplayUseCases flyersDisplayUseCases, FlyerAnalyticsSender analyticsSender) {
    // A null from the module raises NullPointerException here instead of reaching the caller.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFlyerViewModel(flyersDisplayUseCases, analyticsSender));
  }
}
