/*
 * Emits a page's feature promo tile only when the tile's feature flag matches the targeted hero
 * audience. The page is either the offer feed or the dashboard. Each new audience emission
 * restarts the page lookup through flatMapLatest, which cancels the previous page flow. The tile
 * is then checked against that audience's data. A missing tile or a flag mismatch becomes a
 * failure carrying NoSuchElementException.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import app.contentful.BlockFeaturePromoTileDo
import app.contentful.PageSections
import app.contentful.factory.DashboardPageUseCase
import app.contentful.factory.OfferFeedPageUseCase
import app.home.HomeTab
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases.GetTargetedHeroAudienceUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import java.util.NoSuchElementException

/**
 * Emits the feature promo tile of the requested page when the targeted hero audience is loaded
 * and matches the tile's feature flag; otherwise emits a failure.
 * */
class GetTargetedHeroPromoTileUseCase(
    private val getTargetedHeroAudienceUseCase: GetTargetedHeroAudienceUseCase,
    private val getOfferFeedContentfulPageUseCase: OfferFeedPageUseCase,
    private val getDashboardContentfulPageUseCase: DashboardPageUseCase
) :
    UseCase<GetTargetedHeroPromoTileUseCaseParams, Flow<UiState<BlockFeaturePromoTileDo>>> {
    /**
     * Any audience state other than success, loading included, yields one failure without fetching
     * a page.
     */
    override fun execute(
        parameters: GetTargetedHeroPromoTileUseCaseParams
    ): Flow<UiState<BlockFeaturePromoTileDo>> =
        getTargetedHeroAudienceUseCase.execute(Unit).flatMapLatest { adobe ->
            when (adobe) {
                is UiState.Success -> {
                    (if (parameters.getTargetedHeroPromoTileFor == HomeTab.OFFER_FEED) {
                        // Only OFFER_FEED reads the offer feed page; every other tab reads the
                        // dashboard page, both in standard fetch mode.
                        getOfferFeedContentfulPageUseCase.execute(Repository.FetchMode.STANDARD)
                    } else {
                        // The tile comes from the first section with no section type whose first
                        // content item is a promo tile; a failed page or no such section gives
                        // null.
                        getDashboardContentfulPageUseCase.execute(Repository.FetchMode.STANDARD)
                    }).map { contentfulResult ->
                        contentfulResult.dataOrNull<PageSections>()
                            ?.pageSections
                            ?.firstOrNull { section ->
                                section.sectionType == null &&
                                        section.content?.firstOrNull() is BlockFeaturePromoTileDo
                            }
                            ?.content
                            ?.filterIsInstance<BlockFeaturePromoTileDo>()
                            ?.firstOrNull()

                    }.map { featurePromoTile ->
                        val featureFlag = featurePromoTile?.featureFlag
                        val featureFlagName = featureFlag?.flagName
                        when {
                            featurePromoTile == null ->
                                UiState.Failure(NoSuchElementException())

                            // A tile whose flag name is null or empty is shown to any successful
                            // audience without comparison.
                            featureFlagName.isNullOrEmpty() -> UiState.Success(featurePromoTile)

                            // Both must match: an audience with the flag's name but a value other
                            // than expectedValue still fails.
                            adobe.data.name != featureFlagName ||
                                    adobe.data.value != featureFlag?.expectedValue ->
                                UiState.Failure(NoSuchElementException())

                            else -> UiState.Success(featurePromoTile)
                        }
                    }
                }

                else -> flowOf(UiState.Failure(NoSuchElementException()))
            }
        }
}
