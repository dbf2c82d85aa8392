/*
 * Lets a Dagger component build an OffersService from NetworkModule. It can use an instance made
 * with create(), or call provideOfferService directly with a Retrofit it has already resolved.
 */
package com.allelin.pcoptimum.android.app.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OffersService;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Supplies OffersService through NetworkModule.provideOffersService, using the Retrofit fetched at
 * each get().
 */
public final class OfferServiceFactory implements Factory<OffersService> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public OfferServiceFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static OfferServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new OfferServiceFactory(module, retrofitProvider);
  }

  public static OffersService provideOfferService(NetworkModule instance, Retrofit retrofit) {
    // Delegates to the plural provideOffersService and rejects a null return with
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideOffersService(retrofit));
  }

  @Override
  public OffersService get() {
    // The Retrofit is fetched again from its provider on each call, and nothing is memoized here.
    return provideOfferService(module, retrofitProvider.get());
  }
}
