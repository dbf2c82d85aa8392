/*
 * Dagger factory around AppModule.provideInspirationAnalytics. get() resolves an
 * IPcoAnalyticsManager and passes it, with the module given at construction, to the static
 * provideAnalyticsTracker. Callers that already hold a manager can use that method directly.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import app.inspiration2.InspirationAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import javax.inject.Provider;

/**
 * Supplies the InspirationAnalytics from AppModule.provideInspirationAnalytics. It takes the same
 * IPcoAnalyticsManager type that InitialOffersCallbackFactory takes.
 */
public final class InspirationAnalyticsFactory implements Factory<InspirationAnalytics> {
  private final AppModule module;
  private final Provider<IPcoAnalyticsManager> analyticsManagerProvider;

  public InspirationAnalyticsFactory(AppModule module,
      Provider<IPcoAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static InspirationAnalyticsFactory create(AppModule module,
      Provider<IPcoAnalyticsManager> analyticsManagerProvider) {
    return new InspirationAnalyticsFactory(module, analyticsManagerProvider);
  }

  public static InspirationAnalytics provideAnalyticsTracker(AppModule module,
      IPcoAnalyticsManager analyticsManager) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(module.provideInspirationAnalytics(analyticsManager));
  }

  @Override
  public InspirationAnalytics get() {
    // Each call reads the provider again and builds through the module; this factory holds no
    // result.
    return provideAnalyticsTracker(module, analyticsManagerProvider.get());
  }
}
