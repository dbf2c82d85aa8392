/*
 * Turns the featured campaign page's state stream into a stream that carries only that page's
 * promo tile. The page flow is requested once in standard fetch mode. The returned cold flow
 * passes on each Loading, Success and Failure state in order, and swaps each Success payload for
 * the tile it finds.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.usecase

import app.contentful.BlockFeaturePromoTileDo
import app.contentful.factory.FeatureCampaignPageUseCase
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMarketingCampaignCategorizedOffersPageUseCase(
    private val getFeaturedCampaignContentfulPageUseCase: FeatureCampaignPageUseCase
) : UseCase<Unit, Flow<UiState<BlockFeaturePromoTileDo?>>> {

    override fun execute(parameters: Unit): Flow<UiState<BlockFeaturePromoTileDo?>> {
        // The page flow is built when execute is called, but it is only collected once the
        // returned flow is collected.
        val contentfulPageFlow = getFeaturedCampaignContentfulPageUseCase(Repository.FetchMode.STANDARD)
        return flow {
            contentfulPageFlow.collect { contentfulPageSdkUiState ->
                when (contentfulPageSdkUiState) {
                    is UiState.Success -> {
                        val contentfulPage = contentfulPageSdkUiState.data
                        // Only the first section whose first item is a promo tile is searched. For
                        // sections [text, tile] then [tile], the first section is skipped. A null
                        // page or no match gives null.
                        val filteredContentForDisplay = contentfulPage?.pageSections?.find { it.content.firstOrNull() is BlockFeaturePromoTileDo }
                            ?.content?.find { it is BlockFeaturePromoTileDo } as? BlockFeaturePromoTileDo

                        // Emit the found header tile, or null when the page has none
                        emit(UiState.Success(filteredContentForDisplay))
                    }

                    is UiState.Failure -> {
                        // The throwable is kept, so the error reaches the caller unchanged under
                        // the new data type.
                        emit(UiState.Failure(contentfulPageSdkUiState.throwable))
                    }


                    UiState.Loading -> {
                        emit(UiState.Loading)
                    }
                }
            }
        }
    }
}
