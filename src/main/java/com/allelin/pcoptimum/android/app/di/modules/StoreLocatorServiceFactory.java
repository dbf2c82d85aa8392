/*
 * Bridges a Retrofit provider to a StoreLocatorService. get() resolves the Retrofit on every call,
 * and the static provideStoreLocatorService forwards it to NetworkModule and throws a
 * NullPointerException if the module returns null.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService;
import retrofit2.Retrofit;

/**
 * Produces the StoreLocatorService via NetworkModule.provideStoreLocatorService from whatever
 * Retrofit the provider supplies.
 */
public final class StoreLocatorServiceFactory implements dagger.internal.Factory<StoreLocatorService> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public StoreLocatorServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreLocatorService get() {
    return provideStoreLocatorService(module, retrofitProvider.get());
  }

  public static StoreLocatorServiceFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // create only stores the module and provider, and the Retrofit is not fetched until get()
    // runs.
    return new StoreLocatorServiceFactory(module, retrofitProvider);
  }

  public static StoreLocatorService provideStoreLocatorService(NetworkModule module,
      Retrofit retrofit) {
    // The static method can be called directly with an existing Retrofit, bypassing the provider,
    // and it still gets the null check.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideStoreLocatorService(retrofit));
  }
}
