/*
 * Creates a FlyerDealsService from a provided Retrofit by calling
 * NetworkModule.provideFlyerDealsService$app. get() resolves the Retrofit on every call, and the
 * static method turns a null module result into a NullPointerException.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.FlyerDealsService;
import retrofit2.Retrofit;

public final class FlyerDealsServiceFactory implements dagger.internal.Factory<FlyerDealsService> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public FlyerDealsServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FlyerDealsService get() {
    return provideFlyerDealsService(module, retrofitProvider.get());
  }

  public static FlyerDealsServiceFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    return new FlyerDealsServiceFactory(module, retrofitProvider);
  }

  public static FlyerDealsService provideFlyerDealsService(NetworkModule module, Retrofit retrofit) {
    // The $app suffix belongs to the method name as it is called from Java.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideFlyerDealsService$app(retrofit));
  }
}
