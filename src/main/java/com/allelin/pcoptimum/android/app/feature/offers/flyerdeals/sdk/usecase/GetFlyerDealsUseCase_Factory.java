/*
 * Creates GetFlyerDealsUseCase objects from a flyer-deals repository, an
 * OffersContentfulRepository and an AndroidResourceLoader, each held as a Provider. create only
 * stores the three providers, so nothing is resolved until get runs. get then resolves all three
 * and hands them to newInstance, which passes them to the constructor in the same order.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract.FlyerDealsRepository;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.internal.contract.OffersContentfulRepository;
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader;

import javax.inject.Provider;

public final class GetFlyerDealsUseCase_Factory implements Factory<GetFlyerDealsUseCase> {
  private final Provider<FlyerDealsRepository> flyerDealsRepositoryProvider;

  private final Provider<OffersContentfulRepository> offersContentfulRepositoryProvider;

  private final Provider<AndroidResourceLoader> resourceProvider;

  public GetFlyerDealsUseCase_Factory(Provider<FlyerDealsRepository> flyerDealsRepositoryProvider,
      Provider<OffersContentfulRepository> offersContentfulRepositoryProvider,
      Provider<AndroidResourceLoader> resourceProvider) {
    this.flyerDealsRepositoryProvider = flyerDealsRepositoryProvider;
    this.offersContentfulRepositoryProvider = offersContentfulRepositoryProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public GetFlyerDealsUseCase get() {
    // Resolves the providers left to right on each call, so every call returns a new use case. If
    // any provider throws, no use case is built and the error reaches the caller.
    return newInstance(flyerDealsRepositoryProvider.get(), offersContentfulRepositoryProvider.get(), resourceProvider.get());
  }

  public static GetFlyerDealsUseCase_Factory create(
      Provider<FlyerDealsRepository> flyerDealsRepositoryProvider,
      Provider<OffersContentfulRepository> offersContentfulRepositoryProvider,
      Provider<AndroidResourceLoader> resourceProvider) {
    return new GetFlyerDealsUseCase_Factory(flyerDealsRepositoryProvider, offersContentfulRepositoryProvider, resourceProvider);
  }

  /**
   * Direct construction for callers that already hold all three dependencies. The arguments pass
   * straight to the constructor, unchanged and unchecked.
   */
  public static GetFlyerDealsUseCase newInstance(FlyerDealsRepository flyerDealsRepository,
      OffersContentfulRepository offersContentfulRepository, AndroidResourceLoader resource) {
    return new GetFlyerDealsUseCase(flyerDealsRepository, offersContentfulRepository, resource);
  }
}
