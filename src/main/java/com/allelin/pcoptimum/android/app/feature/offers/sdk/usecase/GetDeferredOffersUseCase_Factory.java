/*
 * Builds GetDeferredOffersUseCase objects around a single GetOffersUseCase dependency, which get()
 * obtains from a provider and passes to newInstance.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;

import javax.inject.Provider;

public final class GetDeferredOffersUseCase_Factory implements Factory<GetDeferredOffersUseCase> {
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;

  /**
   * Only keeps the reference, so looking up GetOffersUseCase stays out of graph construction.
   */
  public GetDeferredOffersUseCase_Factory(Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
  }

  @Override
  public GetDeferredOffersUseCase get() {
    return newInstance(getOffersUseCaseProvider.get());
  }

  public static GetDeferredOffersUseCase_Factory create(
      Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    return new GetDeferredOffersUseCase_Factory(getOffersUseCaseProvider);
  }

  /**
   * Plain constructor call for callers that already hold a GetOffersUseCase.
   */
  public static GetDeferredOffersUseCase newInstance(GetOffersUseCase getOffersUseCase) {
    return new GetDeferredOffersUseCase(getOffersUseCase);
  }
}
