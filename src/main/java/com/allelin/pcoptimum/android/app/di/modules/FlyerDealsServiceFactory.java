package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService;
import retrofit2.Retrofit;

/**
 * Creates the FlyerDealsService from Retrofit. FlyerDealsManagerFactory takes this service as its
 * first input.
 */
public final class FlyerDealsServiceFactory implements co.c_2<FlyerDealsService> {
  private final NetworkModule module;

  private final fp.a_2<Retrofit> retrofitProvider;

  public FlyerDealsServiceFactory(NetworkModule module, fp.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Requests a Retrofit on every call and keeps no instance itself.
   */
  @Override
  public FlyerDealsService get() {
    return provideFlyerDealsService(module, retrofitProvider.get());
  }

  public static FlyerDealsServiceFactory create(NetworkModule module,
      fp.a_2<Retrofit> retrofitProvider) {
    return new FlyerDealsServiceFactory(module, retrofitProvider);
  }

  public static FlyerDealsService provideFlyerDealsService(NetworkModule module, Retrofit retrofit) {
    return co.e_2.d(module.createFlyerDealsService(retrofit));
  }
}
