/*
 * Builds GetSpecialOffersUseCase objects for Dagger from a single GetOffersUseCase: create() or
 * the constructor stores a provider, get() resolves it on each call, and newInstance() is the one
 * place that calls the use case constructor.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;

import javax.inject.Provider;

public final class GetSpecialOffersUseCase_Factory implements Factory<GetSpecialOffersUseCase> {
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;

  public GetSpecialOffersUseCase_Factory(Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
  }

  public static GetSpecialOffersUseCase_Factory create(
      Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    return new GetSpecialOffersUseCase_Factory(getOffersUseCaseProvider);
  }

  public static GetSpecialOffersUseCase newInstance(GetOffersUseCase getOffersUseCase) {
    return new GetSpecialOffersUseCase(getOffersUseCase);
  }

  @Override
  public GetSpecialOffersUseCase get() {
    // The provider is asked here, not in the constructor, so every get() takes whatever
    // GetOffersUseCase the binding returns at that moment.
    return newInstance(getOffersUseCaseProvider.get());
  }
}
