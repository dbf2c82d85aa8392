package com.allelin.pcoptimum.android.app.di.modules;

import app.donate.QualaTraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies QualaTraApi, which the module's provideDonateService creates from the injected
 * Retrofit. Each get() takes Retrofit from its provider and calls the module again.
 */
public final class DonateServiceFactory implements Factory<QualaTraApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public DonateServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DonateServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DonateServiceFactory(module, retrofitProvider);
  }

  public static QualaTraApi provideApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDonateService(retrofit));
  }

  @Override
  public QualaTraApi get() {
    return provideApi(module, retrofitProvider.get());
  }
}
