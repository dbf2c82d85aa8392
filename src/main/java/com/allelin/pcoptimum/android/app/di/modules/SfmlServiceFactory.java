/*
 * Yields the SfmlService that NetworkModule.provideSfmlService builds from a Retrofit. get()
 * fetches Retrofit from retrofitProvider on every call and delegates to the static
 * provideJsonService.
 */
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
public final class SfmlServiceFactory implements Factory<SfmlService> {
  private final NetworkModule module;

  /**
   * The binding of this provider decides which Retrofit configuration the service is built on.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SfmlServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static SfmlServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SfmlServiceFactory(module, retrofitProvider);
  }

  public static SfmlService provideJsonService(NetworkModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNull(instance.provideSfmlService(retrofit));
  }

  @Override
  public SfmlService get() {
    return provideJsonService(module, retrofitProvider.get());
  }
}
