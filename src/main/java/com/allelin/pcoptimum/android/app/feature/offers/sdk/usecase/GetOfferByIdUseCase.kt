package com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * This [UseCase] fetches the list of the user [OfferDo]s and returns the one matching the given id.
 *
 * @param getOffersUseCase The use case that returns the list of the user [OfferDo]s.
 */
class GetOfferByIdUseCase(
    private val getOffersUseCase: GetOffersUseCase
) : UseCase<GetOfferByIdParameters, Flow<UiState<OfferDo>>> {

    override fun execute(
        parameters: GetOfferByIdParameters
    ): Flow<UiState<OfferDo>> {
        // This flow is cold. Each collector starts its own collection of the offers flow.
        return flow {
            getOffersUseCase.execute(Repository.FetchMode.STANDARD).collect {
                // When no offer has the id, a Failure with a NoSuchElementException is emitted.
                when (it) {
                    is UiState.Success -> {
                        val match = it.data.firstOrNull { offer -> offer.offerId == parameters.offerId }
                        emit(
                            if (match != null) {
                                UiState.Success(match)
                            } else {
                                UiState.Failure(NoSuchElementException("No offer with id ${parameters.offerId}"))
                            }
                        )
                    }
                    is UiState.Failure -> emit(
                        UiState.Failure(it.throwable)
                    )
                    UiState.Loading -> emit(
                        UiState.Loading
                    )
                }
            }
        }
    }
}
