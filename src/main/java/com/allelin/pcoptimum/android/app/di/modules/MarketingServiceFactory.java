package com.allelin.pcoptimum.android.app.di.modules;

import app.offers.network.OffersService;
import co.c_2;
import co.e_2;
import fp.a_2;
import retrofit2.Retrofit;

/**
 * Supplies the OffersService that NetworkModule.createMarketingService creates from whichever
 * Retrofit the handle yields.
 */
public final class MarketingServiceFactory implements c_2<OffersService> {
  private final NetworkModule module;
  private final a_2<Retrofit> retrofitProvider;

  public MarketingServiceFactory(NetworkModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static MarketingServiceFactory create(NetworkModule module,
      a_2<Retrofit> retrofitProvider) {
    return new MarketingServiceFactory(module, retrofitProvider);
  }

  public static OffersService provideMarketingService(NetworkModule module, Retrofit retrofit) {
    return e_2.d(module.createMarketingService(retrofit));
  }

  @Override
  public OffersService get() {
    return provideMarketingService(module, retrofitProvider.get());
  }
}
