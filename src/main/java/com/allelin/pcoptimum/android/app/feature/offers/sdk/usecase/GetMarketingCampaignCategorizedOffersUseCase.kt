/*
 * Narrows the standard-mode offers flow to offers flagged as categorized featured marketing
 * campaign offers, with no sorting. Each upstream Loading, Failure or Success state is mapped to
 * one downstream state of the same kind. Only Success carries data, which is filtered in the order
 * received.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetMarketingCampaignCategorizedOffersUseCase(
    private val getOffersUseCase: GetOffersUseCase
) : UseCase<Unit, Flow<UiState<List<OfferDo>>>> {
    override fun execute(parameters: Unit): Flow<UiState<List<OfferDo>>> {
        val offersFlow = getOffersUseCase.execute(Repository.FetchMode.STANDARD)
        return flow {
            offersFlow.collect { uiState ->
                when (uiState) {
                    is UiState.Loading -> {
                        emit(UiState.Loading)
                    }
                    is UiState.Failure -> {
                        emit(UiState.Failure(uiState.throwable))
                    }
                    is UiState.Success -> {
                        // If no offer matches, Success is emitted with an empty list rather than a
                        // Failure, so callers must handle an empty result themselves.
                        val offers = uiState.data.filter { offer ->
                            offer.isCategorizedFeaturedMarketingCampaignOffer
                        }
                        emit(UiState.Success(offers))
                    }
                }
            }
        }
    }
}
