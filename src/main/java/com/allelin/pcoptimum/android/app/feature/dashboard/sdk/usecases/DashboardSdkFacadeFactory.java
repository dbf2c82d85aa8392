/*
 * Dagger factory that builds a GetHomeStoreTargetedHeroPromoTileUseCase from a featured campaign
 * audience use case and two page use cases. get draws a value from each of its three providers and
 * passes them to newInstance, which constructs a fresh use case each time. A
 * DashboardSdkUseCaseFactory is a Dagger Factory of GetFeaturedCampaignAudienceUseCase, so it fits
 * the first provider slot.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases;

import app.contentful.factory.DashboardPageUseCase;
import app.contentful.factory.OfferFeedPageUseCase;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DashboardSdkFacadeFactory
        implements Factory<GetHomeStoreTargetedHeroPromoTileUseCase> {
  private final Provider<GetFeaturedCampaignAudienceUseCase> useCaseProvider;

  private final Provider<OfferFeedPageUseCase> repositoryProvider;

  private final Provider<DashboardPageUseCase> configProvider;

  public DashboardSdkFacadeFactory(
      Provider<GetFeaturedCampaignAudienceUseCase> useCaseProvider,
      Provider<OfferFeedPageUseCase> repositoryProvider,
      Provider<DashboardPageUseCase> configProvider) {
    this.useCaseProvider = useCaseProvider;
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetHomeStoreTargetedHeroPromoTileUseCase get() {
    // Each call pulls current values from all three providers in constructor order: campaign use
    // case, offer feed page, then dashboard page.
    return newInstance(useCaseProvider.get(), repositoryProvider.get(), configProvider.get());
  }

  public static DashboardSdkFacadeFactory create(
      Provider<GetFeaturedCampaignAudienceUseCase> useCaseProvider,
      Provider<OfferFeedPageUseCase> repositoryProvider,
      Provider<DashboardPageUseCase> configProvider) {
    return new DashboardSdkFacadeFactory(useCaseProvider, repositoryProvider, configProvider);
  }

  public static GetHomeStoreTargetedHeroPromoTileUseCase newInstance(
      GetFeaturedCampaignAudienceUseCase dashboardSdkUseCase,
      OfferFeedPageUseCase offerFeedPageSdkUseCase, DashboardPageUseCase dashboardPageUseCase) {
    return new GetHomeStoreTargetedHeroPromoTileUseCase(dashboardSdkUseCase, offerFeedPageSdkUseCase, dashboardPageUseCase);
  }
}
