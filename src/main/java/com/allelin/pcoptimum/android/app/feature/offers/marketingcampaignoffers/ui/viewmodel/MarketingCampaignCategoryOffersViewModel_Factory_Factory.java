package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.viewmodel;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases;
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.contract.MarketingCampaignCategorizedOfferAnalytics;
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.usecase.GetMarketingCampaignCategorizedOffersPageUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetMarketingCampaignCategorizedOffersUseCase;

import javax.inject.Provider;

/**
 * Builds the view model's Factory from five dependencies. Each get() makes a new Factory from
 * whatever the five fields return at that moment.
 */
public final class MarketingCampaignCategoryOffersViewModel_Factory_Factory implements c_2<  MarketingCampaignCategoryOffersViewModel
    .Factory> {
  private a_2<CreateOfferVoUseCase>
      createOfferVoUseCaseProvider;

  private a_2<GetMarketingCampaignCategorizedOffersUseCase>
      getMarketingCampaignCategorizedOffersUseCaseProvider;

  private a_2<MarketingCampaignCategorizedOfferAnalytics>
      marketingCampaignCategorizedOfferAnalyticsSenderProvider;

  private a_2<ShoppingListUseCases>
      shoppingListUseCasesProvider;

  private a_2<GetMarketingCampaignCategorizedOffersPageUseCase>
      getMarketingCampaignCategorizedOffersPageUseCaseProvider;

  @Override
  public  MarketingCampaignCategoryOffersViewModel.Factory get() {
    // Arguments follow the newInstance parameter order. All five types differ, so a mix-up fails
    // to compile rather than silently swapping values.
    return newInstance(createOfferVoUseCaseProvider.get(), getMarketingCampaignCategorizedOffersUseCaseProvider.get(), marketingCampaignCategorizedOfferAnalyticsSenderProvider.get(), shoppingListUseCasesProvider.get(), getMarketingCampaignCategorizedOffersPageUseCaseProvider.get());
  }

  /**
   * Builds a Factory directly from dependencies already in hand. They are passed through as given,
   * with no null checks here.
   */
  public static  MarketingCampaignCategoryOffersViewModel.Factory newInstance(
      CreateOfferVoUseCase createOfferVoUseCase,
      GetMarketingCampaignCategorizedOffersUseCase getMarketingCampaignCategorizedOffersUseCase,
      MarketingCampaignCategorizedOfferAnalytics getMarketingCampaignCategorizedOfferAnalytics,
      ShoppingListUseCases shoppingListUseCases,
      GetMarketingCampaignCategorizedOffersPageUseCase getMarketingCampaignCategorizedOffersPageUseCase) {
    return new  MarketingCampaignCategoryOffersViewModel.Factory(createOfferVoUseCase,getMarketingCampaignCategorizedOffersUseCase,getMarketingCampaignCategorizedOfferAnalytics,shoppingListUseCases,getMarketingCampaignCategorizedOffersPageUseCase);
  }
}
