/*
 * Produces GetMarketingCampaignCategorizedOffersUseCase objects from one GetOffersUseCase
 * provider, which get() resolves and newInstance passes on to the constructor.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;

import javax.inject.Provider;

public final class GetMarketingCampaignCategorizedOffersUseCase_Factory implements Factory<GetMarketingCampaignCategorizedOffersUseCase> {
  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;

  public GetMarketingCampaignCategorizedOffersUseCase_Factory(
      Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
  }

  /**
   * Equivalent to the constructor: each call makes a new factory holding whatever provider it was
   * given.
   */
  public static GetMarketingCampaignCategorizedOffersUseCase_Factory create(
      Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    return new GetMarketingCampaignCategorizedOffersUseCase_Factory(getOffersUseCaseProvider);
  }

  @Override
  public GetMarketingCampaignCategorizedOffersUseCase get() {
    // Nothing is cached, so calling get() twice resolves the provider twice and builds two
    // separate use-case objects.
    return newInstance(getOffersUseCaseProvider.get());
  }

  public static GetMarketingCampaignCategorizedOffersUseCase newInstance(GetOffersUseCase getOffersUseCase) {
    return new GetMarketingCampaignCategorizedOffersUseCase(getOffersUseCase);
  }
}
