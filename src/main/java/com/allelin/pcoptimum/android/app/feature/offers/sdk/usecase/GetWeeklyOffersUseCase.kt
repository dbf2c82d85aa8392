/*
 * Produces a cold flow of weekly offers. It collects the offers flow fetched in standard mode and,
 * for each upstream state, emits a matching state. Success data is narrowed to offers flagged as
 * weekly and then passed through the sort use case; Loading and Failure are passed on as they
 * arrive, in the same order.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetWeeklyOffersUseCase(
    private val getOffersUseCase: GetOffersUseCase,
    private val sortOffersUseCase: SortOffersUseCase
) : UseCase<Unit, Flow<UiState<List<OfferDo>>>> {
    override fun execute(parameters: Unit): Flow<UiState<List<OfferDo>>> {
        return flow {
            // Collecting inside the flow builder forwards each upstream emission one-for-one, and
            // the fetch starts only when this flow is collected.
            getOffersUseCase.execute(Repository.FetchMode.STANDARD).collect { uiState ->
                when (uiState) {
                    is UiState.Success -> {
                        // If no offer is weekly, Success is still emitted, carrying the sort
                        // result for an empty list.
                        emit(
                            UiState.Success(
                                sortOffersUseCase.execute(
                                    SortOffersParameters(
                                        offers = uiState.data.filter { offers ->
                                            offers.isWeeklyOffer
                                        }
                                    )
                                )
                            )
                        )
                    }

                    is UiState.Failure -> {
                        // A new Failure is built that keeps only the upstream throwable.
                        emit(UiState.Failure(throwable = uiState.throwable))
                    }

                    UiState.Loading -> {
                        emit(UiState.Loading)
                    }
                }
            }
        }
    }
}
