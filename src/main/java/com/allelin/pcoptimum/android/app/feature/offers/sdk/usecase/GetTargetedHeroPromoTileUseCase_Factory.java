/*
 * Builds GetTargetedHeroPromoTileUseCase for Dagger from three dependencies: a
 * GetTargetedHeroAudienceUseCase, an OfferFeedPageUseCase and a DashboardPageUseCase. The
 * constructor and create() only store the three providers, so nothing is resolved until get().
 * Each get() asks every provider once, in that order, and hands the results to newInstance(),
 * which calls the use case constructor. Both paths therefore pass arguments in the same positional
 * order, and a change to the constructor must be mirrored in newInstance().
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase;

import app.contentful.factory.DashboardPageUseCase;

import app.contentful.factory.OfferFeedPageUseCase;

import dagger.internal.Factory;

import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetTargetedHeroAudienceUseCase;

import javax.inject.Provider;

public final class GetTargetedHeroPromoTileUseCase_Factory implements Factory<GetTargetedHeroPromoTileUseCase> {
  private final Provider<GetTargetedHeroAudienceUseCase> getTargetedHeroAudienceUseCaseProvider;

  /**
   * Typed OfferFeedPageUseCase despite the Contentful wording in its name; Dagger matches the
   * binding by type, not by field name.
   */
  private final Provider<OfferFeedPageUseCase> getOfferFeedContentfulPageUseCaseProvider;

  private final Provider<DashboardPageUseCase> getDashboardContentfulPageUseCaseProvider;

  public GetTargetedHeroPromoTileUseCase_Factory(
      Provider<GetTargetedHeroAudienceUseCase> getTargetedHeroAudienceUseCaseProvider,
      Provider<OfferFeedPageUseCase> getOfferFeedContentfulPageUseCaseProvider,
      Provider<DashboardPageUseCase> getDashboardContentfulPageUseCaseProvider) {
    this.getTargetedHeroAudienceUseCaseProvider = getTargetedHeroAudienceUseCaseProvider;
    this.getOfferFeedContentfulPageUseCaseProvider = getOfferFeedContentfulPageUseCaseProvider;
    this.getDashboardContentfulPageUseCaseProvider = getDashboardContentfulPageUseCaseProvider;
  }

  public static GetTargetedHeroPromoTileUseCase_Factory create(
      Provider<GetTargetedHeroAudienceUseCase> getTargetedHeroAudienceUseCaseProvider,
      Provider<OfferFeedPageUseCase> getOfferFeedContentfulPageUseCaseProvider,
      Provider<DashboardPageUseCase> getDashboardContentfulPageUseCaseProvider) {
    return new GetTargetedHeroPromoTileUseCase_Factory(getTargetedHeroAudienceUseCaseProvider,
        getOfferFeedContentfulPageUseCaseProvider, getDashboardContentfulPageUseCaseProvider);
  }

  public static GetTargetedHeroPromoTileUseCase newInstance(
      GetTargetedHeroAudienceUseCase getTargetedHeroAudienceUseCase,
      OfferFeedPageUseCase getOfferFeedContentfulPageUseCase,
      DashboardPageUseCase getDashboardContentfulPageUseCase) {
    return new GetTargetedHeroPromoTileUseCase(getTargetedHeroAudienceUseCase, getOfferFeedContentfulPageUseCase, getDashboardContentfulPageUseCase);
  }

  @Override
  public GetTargetedHeroPromoTileUseCase get() {
    // Java evaluates these arguments left to right, so if the audience provider throws, the two
    // page providers are never asked and no use case is returned.
    return newInstance(getTargetedHeroAudienceUseCaseProvider.get(), getOfferFeedContentfulPageUseCaseProvider.get(), getDashboardContentfulPageUseCaseProvider.get());
  }
}
