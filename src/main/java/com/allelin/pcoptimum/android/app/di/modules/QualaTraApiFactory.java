package com.allelin.pcoptimum.android.app.di.modules;

import app.donate.QualaTraApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Supplies QualaTraApi, which the module's provideQualaTraApi creates from the injected
 * Retrofit. Each get() takes Retrofit from its provider and calls the module again.
 */
public final class QualaTraApiFactory implements Factory<QualaTraApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public QualaTraApiFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static QualaTraApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new QualaTraApiFactory(module, retrofitProvider);
  }

  public static QualaTraApi provideApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideQualaTraApi(retrofit));
  }

  @Override
  public QualaTraApi get() {
    return provideApi(module, retrofitProvider.get());
  }
}
