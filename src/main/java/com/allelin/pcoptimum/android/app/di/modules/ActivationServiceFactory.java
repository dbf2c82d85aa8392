/*
 * Turns a Retrofit from a provider into an ActivationService through NetworkModule. get() resolves
 * the Retrofit on each call and delegates to the static provideActivationService, which can also
 * be called directly with a Retrofit already in hand.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.activation.ActivationService;
import retrofit2.Retrofit;

/**
 * Produces the ActivationService from a Retrofit instance via
 * NetworkModule.provideActivationService.
 */
public final class ActivationServiceFactory implements dagger.internal.Factory<ActivationService> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  public ActivationServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ActivationService get() {
    // The Retrofit provider is asked again on every get(). This factory keeps no instance, so any
    // reuse depends on the provider passed to it.
    return provideActivationService(module, retrofitProvider.get());
  }

  public static ActivationServiceFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofitProvider) {
    // create only stores the module and provider, and nothing is resolved until get() is called.
    return new ActivationServiceFactory(module, retrofitProvider);
  }

  public static ActivationService provideActivationService(NetworkModule module,
      Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException here instead of reaching an
    // injection site.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideActivationService(retrofit));
  }
}
