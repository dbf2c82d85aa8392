/*
 * Builds GetMarketingCampaignOffersUseCase from a CreateFeaturedMarketingCampaignVoUseCase and a
 * GetOffersUseCase, each reached through a stored provider. get() resolves them with the campaign
 * use case first and hands both to newInstance, which invokes the target constructor in that
 * order.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase;

import javax.inject.Provider;

public final class GetMarketingCampaignOffersUseCase_Factory implements Factory<GetMarketingCampaignOffersUseCase> {
  /**
   * When this type is bound through CreateFeaturedMarketingCampaignVoUseCase_Factory, resolving
   * this provider also needs a resource loader and a CreateOfferVoUseCase.
   * CreateOfferVoUseCase_Factory in turn needs two formatters.
   */
  private final Provider<CreateFeaturedMarketingCampaignVoUseCase> createFeaturedMarketingCampaignVoUseCaseProvider;

  private final Provider<GetOffersUseCase> getOffersUseCaseProvider;

  public GetMarketingCampaignOffersUseCase_Factory(
      Provider<CreateFeaturedMarketingCampaignVoUseCase> createFeaturedMarketingCampaignVoUseCaseProvider,
      Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    this.createFeaturedMarketingCampaignVoUseCaseProvider = createFeaturedMarketingCampaignVoUseCaseProvider;
    this.getOffersUseCaseProvider = getOffersUseCaseProvider;
  }

  @Override
  public GetMarketingCampaignOffersUseCase get() {
    return newInstance(createFeaturedMarketingCampaignVoUseCaseProvider.get(), getOffersUseCaseProvider.get());
  }

  public static GetMarketingCampaignOffersUseCase_Factory create(
      Provider<CreateFeaturedMarketingCampaignVoUseCase> createFeaturedMarketingCampaignVoUseCaseProvider,
      Provider<GetOffersUseCase> getOffersUseCaseProvider) {
    return new GetMarketingCampaignOffersUseCase_Factory(createFeaturedMarketingCampaignVoUseCaseProvider, getOffersUseCaseProvider);
  }

  /**
   * Skips providers entirely, for code that already holds both use cases.
   */
  public static GetMarketingCampaignOffersUseCase newInstance(
      CreateFeaturedMarketingCampaignVoUseCase createFeaturedMarketingCampaignVoUseCase,
      GetOffersUseCase getOffersUseCase) {
    return new GetMarketingCampaignOffersUseCase(createFeaturedMarketingCampaignVoUseCase, getOffersUseCase);
  }
}
