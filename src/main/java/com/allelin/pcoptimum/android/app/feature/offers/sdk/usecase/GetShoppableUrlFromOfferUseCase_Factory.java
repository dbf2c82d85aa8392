/*
 * Builds GetShoppableUrlFromOfferUseCase objects from a GetOffersUseCase provider. Each get()
 * resolves that provider and passes the result to newInstance.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;

import javax.inject.Provider;

public final class GetShoppableUrlFromOfferUseCase_Factory implements Factory<GetShoppableUrlFromOfferUseCase> {
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;

  /**
   * A null provider is accepted here and only fails, with a NullPointerException, when get() later
   * calls it.
   */
  public GetShoppableUrlFromOfferUseCase_Factory(
      Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
  }

  @Override
  public GetShoppableUrlFromOfferUseCase get() {
    return newInstance(getOffersUseCaseProvider.get());
  }

  public static GetShoppableUrlFromOfferUseCase_Factory create(
      Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    return new GetShoppableUrlFromOfferUseCase_Factory(getOffersUseCaseProvider);
  }

  /**
   * Constructs the use case directly from a given GetOffersUseCase.
   */
  public static GetShoppableUrlFromOfferUseCase newInstance(GetOffersUseCase getOffersUseCase) {
    return new GetShoppableUrlFromOfferUseCase(getOffersUseCase);
  }
}
