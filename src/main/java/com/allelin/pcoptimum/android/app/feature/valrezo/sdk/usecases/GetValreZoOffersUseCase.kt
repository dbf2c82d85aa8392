/*
 * Builds offer view objects for the ValreZo screen from the offers repository. Each state observed
 * for the given parameter is checked, and failures and empty results become Failure. The remaining
 * offers are filtered and converted through CreateOfferVoUseCase.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.sdk.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.feature.valrezo.sdk.repository.ValreZoOffersRepository
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoParameters
import com.allelin.pcoptimum.android.app.feature.offers.sdk.usecase.CreateOfferVoUseCase
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferVo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetValreZoOffersUseCase(
    private val repository: ValreZoOffersRepository,
    private val createOfferVoUseCase: CreateOfferVoUseCase
) : UseCase<ValreZoParameter, Flow<UiState<List<OfferVo>>>> {
    override fun execute(parameters: ValreZoParameter): Flow<UiState<List<OfferVo>>> {
        return repository.observe(parameters).map { state ->
            if (state is UiState.Failure) {
                // Upstream failures pass through unchanged, keeping their original error.
                return@map state
            }
            // A null or empty offer list is reported as a Failure.
            if (state.dataOrNull().isNullOrEmpty()) {
                return@map UiState.Failure(IllegalStateException("No offers returned"))
            }
            // Only NEW offers are kept, so three offers with one NEW yield a Success of one item.
            // A list with no NEW offers yields a Success with an empty list rather than a Failure.
            val offers = (state.dataOrNull() ?: emptyList())
                .filter { it.status == OfferDo.Status.NEW }
                .map {
                    // Each view object is built with no shopping-list items and no action listener.
                    createOfferVoUseCase.execute(
                        CreateOfferVoParameters(
                            pcoOffer = it,
                            shoppingListItems = listOf(),
                            actionListener = null
                        )
                    )
                }
            UiState.Success(offers)
        }
    }
}
