/*
 * Wraps NetworkModule.provideOffersService as a Dagger Factory typed to OffersService, reached
 * through the static method provideMarketingService. Every get() asks retrofitProvider for a
 * Retrofit, passes it through that static method and returns the module's result after a non-null
 * check; only the module and the provider are kept between calls.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.common.sdk.offer.OffersService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies the OffersService that NetworkModule.provideOffersService creates from whichever
 * Retrofit the handle yields.
 */
public final class MarketingServiceFactory implements Factory<OffersService> {
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MarketingServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MarketingServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MarketingServiceFactory(module, retrofitProvider);
  }

  public static OffersService provideMarketingService(NetworkModule module, Retrofit retrofit) {
    // A null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideOffersService(retrofit));
  }

  @Override
  public OffersService get() {
    return provideMarketingService(module, retrofitProvider.get());
  }
}
