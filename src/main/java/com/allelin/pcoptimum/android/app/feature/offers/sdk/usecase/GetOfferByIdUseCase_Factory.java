/*
 * Creates GetOfferByIdUseCase objects from a GetOffersUseCase provider, which is resolved on every
 * get() call and forwarded through newInstance.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;

import javax.inject.Provider;

public final class GetOfferByIdUseCase_Factory implements Factory<GetOfferByIdUseCase> {
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;

  public GetOfferByIdUseCase_Factory(Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
  }

  @Override
  public GetOfferByIdUseCase get() {
    // Two calls give two use-case objects. Whether they share one GetOffersUseCase depends on that
    // provider's scope.
    return newInstance(getOffersUseCaseProvider.get());
  }

  public static GetOfferByIdUseCase_Factory create(
      Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    return new GetOfferByIdUseCase_Factory(getOffersUseCaseProvider);
  }

  /**
   * Provider-free construction for an existing GetOffersUseCase.
   */
  public static GetOfferByIdUseCase newInstance(GetOffersUseCase getOffersUseCase) {
    return new GetOfferByIdUseCase(getOffersUseCase);
  }
}
