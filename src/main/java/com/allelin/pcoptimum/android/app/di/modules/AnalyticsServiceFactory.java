package com.allelin.pcoptimum.android.app.di.modules;

import app.onboarding.callback.InitialOffersCallback;
import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import fp.a_2;

/**
 * Supplies the InitialOffersCallback that AppModule.provideInitialOfferAnalytics builds from an
 * IPcoAnalyticsManager.
 */
public final class AnalyticsServiceFactory implements c_2<InitialOffersCallback> {
  private final AppModule module;
  private final a_2<IPcoAnalyticsManager> analyticsManagerProvider;

  public AnalyticsServiceFactory(AppModule module,
      a_2<IPcoAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static AnalyticsServiceFactory create(AppModule module,
      a_2<IPcoAnalyticsManager> analyticsManagerProvider) {
    return new AnalyticsServiceFactory(module, analyticsManagerProvider);
  }

  /**
   * Static entry point usable without a factory instance; the module's result is passed through
   * e_2.d before it is returned.
   */
  public static InitialOffersCallback provideAnalyticsService(AppModule module, IPcoAnalyticsManager analyticsManager) {
    return e_2.d(module.provideInitialOfferAnalytics(analyticsManager));
  }

  @Override
  public InitialOffersCallback get() {
    return provideAnalyticsService(module, analyticsManagerProvider.get());
  }
}
