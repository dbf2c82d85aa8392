/*
 * Builds MarketingCampaignCategoryOffersViewModel.Factory objects for Dagger from five
 * dependencies: an offer value-object creator, two campaign-offer use cases (categorized offers
 * and page), an analytics contract and the shopping list use cases. The constructor, or the static
 * create, stores one Provider per dependency. get resolves each provider and hands the results to
 * newInstance, which calls the Factory constructor. newInstance can also be called directly with
 * objects that are already built, so no provider is involved.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.viewmodel;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases.ShoppingListUseCases;
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.contract.MarketingCampaignCategorizedOfferAnalytics;
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.usecase.GetMarketingCampaignCategorizedOffersPageUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase;
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.GetMarketingCampaignCategorizedOffersUseCase;

import javax.inject.Provider;

public final class MarketingCampaignCategoryOffersViewModel_Factory_Factory implements Factory<MarketingCampaignCategoryOffersViewModel
    .Factory> {
  /**
   * Providers are kept instead of the objects themselves, so nothing is resolved until get runs.
   * Each provider supplies the argument in the matching position of newInstance.
   */
  private final Provider<CreateOfferVoUseCase> createOfferVoUseCaseProvider;

  private final Provider<GetMarketingCampaignCategorizedOffersUseCase> getMarketingCampaignCategorizedOffersUseCaseProvider;

  private final Provider<MarketingCampaignCategorizedOfferAnalytics> marketingCampaignCategorizedOfferAnalyticsSenderProvider;

  private final Provider<ShoppingListUseCases> shoppingListUseCasesProvider;

  private final Provider<GetMarketingCampaignCategorizedOffersPageUseCase> getMarketingCampaignCategorizedOffersPageUseCaseProvider;

  /**
   * Stores the providers exactly as given, with no checks. A null provider is only noticed when
   * get calls it and throws a NullPointerException.
   */
  public MarketingCampaignCategoryOffersViewModel_Factory_Factory(
      Provider<CreateOfferVoUseCase> createOfferVoUseCaseProvider,
      Provider<GetMarketingCampaignCategorizedOffersUseCase> getMarketingCampaignCategorizedOffersUseCaseProvider,
      Provider<MarketingCampaignCategorizedOfferAnalytics> marketingCampaignCategorizedOfferAnalyticsSenderProvider,
      Provider<ShoppingListUseCases> shoppingListUseCasesProvider,
      Provider<GetMarketingCampaignCategorizedOffersPageUseCase> getMarketingCampaignCategorizedOffersPageUseCaseProvider) {
    this.createOfferVoUseCaseProvider = createOfferVoUseCaseProvider;
    this.getMarketingCampaignCategorizedOffersUseCaseProvider = getMarketingCampaignCategorizedOffersUseCaseProvider;
    this.marketingCampaignCategorizedOfferAnalyticsSenderProvider = marketingCampaignCategorizedOfferAnalyticsSenderProvider;
    this.shoppingListUseCasesProvider = shoppingListUseCasesProvider;
    this.getMarketingCampaignCategorizedOffersPageUseCaseProvider = getMarketingCampaignCategorizedOffersPageUseCaseProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MarketingCampaignCategoryOffersViewModel_Factory_Factory create(
      Provider<CreateOfferVoUseCase> createOfferVoUseCaseProvider,
      Provider<GetMarketingCampaignCategorizedOffersUseCase> getMarketingCampaignCategorizedOffersUseCaseProvider,
      Provider<MarketingCampaignCategorizedOfferAnalytics> marketingCampaignCategorizedOfferAnalyticsSenderProvider,
      Provider<ShoppingListUseCases> shoppingListUseCasesProvider,
      Provider<GetMarketingCampaignCategorizedOffersPageUseCase> getMarketingCampaignCategorizedOffersPageUseCaseProvider) {
    return new MarketingCampaignCategoryOffersViewModel_Factory_Factory(createOfferVoUseCaseProvider, getMarketingCampaignCategorizedOffersUseCaseProvider, marketingCampaignCategorizedOfferAnalyticsSenderProvider, shoppingListUseCasesProvider, getMarketingCampaignCategorizedOffersPageUseCaseProvider);
  }

  @Override
  public  MarketingCampaignCategoryOffersViewModel.Factory get() {
    // Each call resolves all five providers in field order and builds a new Factory. Whether the
    // dependencies are shared between calls depends on how each provider is scoped.
    return newInstance(createOfferVoUseCaseProvider.get(), getMarketingCampaignCategorizedOffersUseCaseProvider.get(), marketingCampaignCategorizedOfferAnalyticsSenderProvider.get(), shoppingListUseCasesProvider.get(), getMarketingCampaignCategorizedOffersPageUseCaseProvider.get());
  }

  /**
   * Arguments must follow the Factory constructor's order: offer VO creator, categorized offers
   * use case, analytics, shopping list use cases, page use case. Swapping any two would not
   * compile, because every parameter has a different type.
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
