/*
 * Creates GetExclusiveOffersUserCase instances from a GetOffersUseCase and a SortOffersUseCase.
 * Neither provider is called in the constructor. get() resolves them in that order on each call
 * and forwards the results to newInstance.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;

import javax.inject.Provider;

public final class GetExclusiveOffersUserCase_Factory implements Factory<GetExclusiveOffersUserCase> {
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;

  private final Provider<SortOffersUseCase> sortOffersUseCaseProvider;

  public GetExclusiveOffersUserCase_Factory(Provider<GetOffersUseCase> getOffersUseCaseProvider,
      Provider<SortOffersUseCase> sortOffersUseCaseProvider) {
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
    this.sortOffersUseCaseProvider = sortOffersUseCaseProvider;
  }

  @Override
  public GetExclusiveOffersUserCase get() {
    // Every call returns a fresh GetExclusiveOffersUserCase, while the offers and sort
    // dependencies are only as shared as their providers make them.
    return newInstance(getOffersUseCaseProvider.get(), sortOffersUseCaseProvider.get());
  }

  public static GetExclusiveOffersUserCase_Factory create(
      Provider<GetOffersUseCase> getOffersUseCaseProvider,
      Provider<SortOffersUseCase> sortOffersUseCaseProvider) {
    return new GetExclusiveOffersUserCase_Factory(getOffersUseCaseProvider, sortOffersUseCaseProvider);
  }

  /**
   * Direct path that mirrors the constructor order: offers first, sort second.
   */
  public static GetExclusiveOffersUserCase newInstance(GetOffersUseCase getOffersUseCase,
      SortOffersUseCase sortOffersUseCase) {
    return new GetExclusiveOffersUserCase(getOffersUseCase, sortOffersUseCase);
  }
}
