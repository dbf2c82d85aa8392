/*
 * Builds GetWeeklyOffersUseCase for Dagger from a GetOffersUseCase and a SortOffersUseCase. get()
 * resolves both providers on every call and forwards them through newInstance(), which passes the
 * offers use case first and the sorter second to the use case constructor.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;

import javax.inject.Provider;

public final class GetWeeklyOffersUseCase_Factory implements Factory<GetWeeklyOffersUseCase> {
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;

  private final Provider<SortOffersUseCase> sortOffersUseCaseProvider;

  public GetWeeklyOffersUseCase_Factory(Provider<GetOffersUseCase> getOffersUseCaseProvider,
      Provider<SortOffersUseCase> sortOffersUseCaseProvider) {
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
    this.sortOffersUseCaseProvider = sortOffersUseCaseProvider;
  }

  public static GetWeeklyOffersUseCase_Factory create(
      Provider<GetOffersUseCase> getOffersUseCaseProvider,
      Provider<SortOffersUseCase> sortOffersUseCaseProvider) {
    return new GetWeeklyOffersUseCase_Factory(getOffersUseCaseProvider, sortOffersUseCaseProvider);
  }

  public static GetWeeklyOffersUseCase newInstance(GetOffersUseCase getOffersUseCase,
      SortOffersUseCase sortOffersUseCase) {
    return new GetWeeklyOffersUseCase(getOffersUseCase, sortOffersUseCase);
  }

  @Override
  public GetWeeklyOffersUseCase get() {
    // If the sorter provider is SortOffersUseCase_Factory, each call here yields a new
    // SortOffersUseCase, because that factory's get() always constructs one.
    return newInstance(getOffersUseCaseProvider.get(), sortOffersUseCaseProvider.get());
  }
}
