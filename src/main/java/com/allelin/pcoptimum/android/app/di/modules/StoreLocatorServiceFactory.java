package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService;
import retrofit2.Retrofit;

/**
 * Produces the StoreLocatorService via NetworkModule.createStoreLocatorService from whatever
 * Retrofit the provider supplies.
 */
public final class StoreLocatorServiceFactory implements co.c_2<StoreLocatorService> {
  private final NetworkModule module;

  private final fp.a_2<Retrofit> retrofitProvider;

  public StoreLocatorServiceFactory(NetworkModule module, fp.a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No instance is kept here, and each call asks the Retrofit provider again.
   */
  @Override
  public StoreLocatorService get() {
    return provideStoreLocatorService(module, retrofitProvider.get());
  }

  public static StoreLocatorServiceFactory create(NetworkModule module,
      fp.a_2<Retrofit> retrofitProvider) {
    return new StoreLocatorServiceFactory(module, retrofitProvider);
  }

  public static StoreLocatorService provideStoreLocatorService(NetworkModule module,
      Retrofit retrofit) {
    return co.e_2.d(module.createStoreLocatorService(retrofit));
  }
}
