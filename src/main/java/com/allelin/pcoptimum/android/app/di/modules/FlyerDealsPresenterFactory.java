package com.allelin.pcoptimum.android.app.di.modules;

import app.flyer.FlyerViewModel;
import app.flyer2.FlyersDisplayUseCases;
import flyeranalytics.FlyerAnalyticsSender;

public abstract class FlyerDealsPresenterFactory implements dagger.internal.Factory<FlyerViewModel> {

  /**
   * Returns a FlyerViewModel from OffersModule.provideFlyerDealsPresenter; use cases come before
   * the analytics sender.
   */
  public static FlyerViewModel provideOffersSdk(
      OffersModule module, FlyersDisplayUseCases flyersDisplayUseCases, FlyerAnalyticsSender analyticsSender) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFlyerDealsPresenter(flyersDisplayUseCases, analyticsSender));
  }
}
