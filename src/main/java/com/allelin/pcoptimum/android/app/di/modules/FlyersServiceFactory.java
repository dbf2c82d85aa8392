/*
 * Dagger factory that creates FlyersService from a Retrofit through
 * NetworkModule.provideFlyersService; get() fetches the Retrofit and delegates to the static
 * method.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.flyer.FlyersService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FlyersServiceFactory implements Factory<FlyersService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FlyersServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static FlyersServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new FlyersServiceFactory(module, retrofitProvider);
  }

  public static FlyersService provideFlyersService(NetworkModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException if the module yields null.
    return Preconditions.checkNotNull(instance.provideFlyersService(retrofit));
  }

  @Override
  public FlyersService get() {
    // No instance is cached here; every call goes through the module again.
    return provideFlyersService(module, retrofitProvider.get());
  }
}
