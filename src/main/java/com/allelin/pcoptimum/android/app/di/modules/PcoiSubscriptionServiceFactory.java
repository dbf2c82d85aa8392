/*
 * Supplies a PcoiSubscriptionService built from a Retrofit instance by
 * NetworkModule.providePcoiSubscriptionService.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import com.allelin.pcoptimum.android.app.api.pcoi.PcoiSubscriptionService;

import retrofit2.Retrofit;

public final class PcoiSubscriptionServiceFactory implements dagger.internal.Factory<PcoiSubscriptionService> {
  private final NetworkModule module;

  private final javax.inject.Provider<Retrofit> retrofit;

  public PcoiSubscriptionServiceFactory(NetworkModule module, javax.inject.Provider<Retrofit> retrofit) {
    this.module = module;
    this.retrofit = retrofit;
  }

  public static PcoiSubscriptionServiceFactory create(NetworkModule module,
      javax.inject.Provider<Retrofit> retrofit) {
    return new PcoiSubscriptionServiceFactory(module, retrofit);
  }

  public static PcoiSubscriptionService providePcoiSubscriptionService(NetworkModule instance,
      Retrofit retrofit) {
    // Static so component code can call it directly with a resolved Retrofit; a null module result
    // throws a NullPointerException.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.providePcoiSubscriptionService(retrofit));
  }

  @Override
  public PcoiSubscriptionService get() {
    // The Retrofit provider is read anew on each call, and the result is not kept.
    return providePcoiSubscriptionService(module, retrofit.get());
  }
}
