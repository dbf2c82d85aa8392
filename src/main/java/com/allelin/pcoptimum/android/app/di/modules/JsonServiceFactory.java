package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import network.SfmlService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies SfmlService through provideSfmlService on the network module, using Retrofit from
 * retrofitProvider.
 */
public final class JsonServiceFactory implements Factory<SfmlService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public JsonServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static JsonServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new JsonServiceFactory(module, retrofitProvider);
  }

  public static SfmlService provideJsonService(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideSfmlService(retrofit));
  }

  @Override
  public SfmlService get() {
    return provideJsonService(module, retrofitProvider.get());
  }
}
