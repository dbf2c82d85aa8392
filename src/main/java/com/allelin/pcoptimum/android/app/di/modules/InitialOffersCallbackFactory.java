/*
 * Dagger factory that resolves an IPcoAnalyticsManager and turns it into an InitialOffersCallback.
 * The module and provider are fixed at construction, through either the constructor or create().
 * get() forwards both to the static provideAnalyticsService, so the injected path and the direct
 * path build the callback the same way.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import app.onboarding.callback.InitialOffersCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager;
import javax.inject.Provider;

/**
 * Supplies the InitialOffersCallback that AppModule.provideInitialOffersCallback builds from an
 * IPcoAnalyticsManager.
 */
public final class InitialOffersCallbackFactory implements Factory<InitialOffersCallback> {
  private final AppModule module;
  /**
   * Read once per get() call; the factory keeps no callback of its own.
   */
  private final Provider<IPcoAnalyticsManager> analyticsManagerProvider;

  public InitialOffersCallbackFactory(AppModule module,
      Provider<IPcoAnalyticsManager> analyticsManagerProvider) {
    this.module = module;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static InitialOffersCallbackFactory create(AppModule module,
      Provider<IPcoAnalyticsManager> analyticsManagerProvider) {
    return new InitialOffersCallbackFactory(module, analyticsManagerProvider);
  }

  /**
   * Static entry point usable without a factory instance; the module's result is passed through
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static InitialOffersCallback provideAnalyticsService(AppModule module, IPcoAnalyticsManager analyticsManager) {
    return Preconditions.checkNotNullFromProvides(module.provideInitialOffersCallback(analyticsManager));
  }

  @Override
  public InitialOffersCallback get() {
    // No caching here: every call asks the provider and the module again, so whether callers share
    // one callback depends on how those two behave.
    return provideAnalyticsService(module, analyticsManagerProvider.get());
  }
}
