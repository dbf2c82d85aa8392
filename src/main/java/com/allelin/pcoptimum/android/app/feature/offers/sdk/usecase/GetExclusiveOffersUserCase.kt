/*
 * Turns the standard-mode offers flow into a flow of exclusive offers, ordered by the injected
 * SortOffersUseCase. Loading and Failure states are re-emitted as they arrive. Each Success list
 * is filtered and sorted before being wrapped again, so every upstream state yields exactly one
 * downstream state.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetExclusiveOffersUserCase(
    private val getOffersUseCase: GetOffersUseCase,
    private val sortOffersUseCase: SortOffersUseCase
) : UseCase<Unit, Flow<UiState<List<OfferDo>>>> {
    override fun execute(parameters: Unit): Flow<UiState<List<OfferDo>>> {
        // The upstream flow is collected anew each time the returned flow is collected, not here.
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
                        // An empty filtered list still goes through the sorter and is emitted as
                        // Success, not as a failure.
                        val offers = uiState.data.filter { offer ->
                            offer.isExclusiveOffer
                        }
                        val result = sortOffersUseCase.execute(SortOffersParameters(offers))
                        emit(UiState.Success(result))
                    }
                }
            }
        }
    }
}
