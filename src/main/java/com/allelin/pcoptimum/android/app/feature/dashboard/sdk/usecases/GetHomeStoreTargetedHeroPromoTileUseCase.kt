/*
 * Finds the featured-campaign promo tile that matches the user's audience. It first watches the
 * audience use case. On a successful audience state it reads the offer feed or dashboard
 * Contentful page, depending on the requested tab. It then takes that page's FEATURED_CAMPAIGN
 * section and keeps the tile whose feature-flag expected value equals the audience value. The
 * result is wrapped as Success, or as Failure with NoSuchElementException when nothing matches.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases

import app.contentful.BlockFeaturePromoTileDo
import app.contentful.HomeSectionType
import app.contentful.PageSections
import app.contentful.factory.DashboardPageUseCase
import app.contentful.factory.OfferFeedPageUseCase
import app.home.HomeTab
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.NoSuchElementException

class GetHomeStoreTargetedHeroPromoTileUseCase(
    private val getFeaturedCampaignAudienceUseCase: GetFeaturedCampaignAudienceUseCase,
    private val getOfferFeedContentfulPageUseCase: OfferFeedPageUseCase,
    private val getDashboardContentfulPageUseCase: DashboardPageUseCase
) :
    UseCase<GetHomeStoreTargetedHeroPromoTileUseCaseParams, Flow<UiState<BlockFeaturePromoTileDo>>> {

    override fun execute(parameters: GetHomeStoreTargetedHeroPromoTileUseCaseParams): Flow<UiState<BlockFeaturePromoTileDo>> {
        // flatMapLatest drops the page subscription built for the previous audience state whenever
        // a new one arrives, so a tile is never matched against an old audience value.
        return getFeaturedCampaignAudienceUseCase(Unit).flatMapLatest { audienceUiState ->
            if (audienceUiState is UiState.Success) {
                // Only OFFER_FEED reads the offer feed page; every other HomeTab value falls back
                // to the dashboard page.
                when (parameters.getTargetedHeroPromoTileFor) {
                    HomeTab.OFFER_FEED -> {
                        getOfferFeedContentfulPageUseCase(Repository.FetchMode.STANDARD)
                    }

                    else -> {
                        getDashboardContentfulPageUseCase.invoke(Repository.FetchMode.STANDARD)
                    }
                }.map { pageSectionsUiState ->
                    pageSectionsUiState.dataOrNull<PageSections>()?.pageSections
                        ?.find { it.sectionType == HomeSectionType.FEATURED_CAMPAIGN }
                        ?.content
                        ?.filterIsInstance<BlockFeaturePromoTileDo>()
                        ?.find {
                            // Each page emission is searched again, and only the first promo tile
                            // whose expected value equals the audience value is used, so later
                            // tiles with the same value are ignored.
                            it.featureFlag?.expectedValue.equals(audienceUiState.data.value)
                        }
                }.map {
                    // A null here covers any missing link in the chain: no page data, no
                    // FEATURED_CAMPAIGN section, no promo tiles, or no matching flag value.
                    if (it != null) UiState.Success(it) else UiState.Failure(
                        NoSuchElementException()
                    )
                }
            } else {
                // Any audience state other than Success produces a single failure, with no page
                // lookup.
                flowOf(UiState.Failure(NoSuchElementException()))
            }
        }
    }
}
