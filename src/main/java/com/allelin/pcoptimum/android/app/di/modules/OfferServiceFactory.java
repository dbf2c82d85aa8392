package com.allelin.pcoptimum.android.app.di.modules;

import co.c_2;
import co.e_2;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OffersService;
import fp.a_2;
import retrofit2.Retrofit;

/**
 * Supplies OffersService through NetworkModule.provideOfferService, using the Retrofit fetched at
 * each get().
 */
public final class OfferServiceFactory implements c_2<OffersService> {
  private final NetworkModule module;

  private final a_2<Retrofit> retrofitProvider;

  public OfferServiceFactory(NetworkModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OfferServiceFactory create(NetworkModule module,
      a_2<Retrofit> retrofitProvider) {
    return new OfferServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers already holding a Retrofit.
   */
  public static OffersService provideOfferService(NetworkModule instance, Retrofit retrofit) {
    return e_2.d(instance.provideOfferService(retrofit));
  }

  @Override
  public OffersService get() {
    return provideOfferService(module, retrofitProvider.get());
  }
}
