/*
 * Adds one offer, chosen by campaign reference id, to the shopping list and reports the outcome as
 * UI state. The first state from the offers use case is used to find the matching offer. That
 * offer becomes an item with formatted reward text and is saved. The save states are then mapped
 * to states that carry the full offers list. Loading and failure states from either stage pass
 * through as the same kind of state.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import app.offer.text.OfferRewardFormatter
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.usecase.GetOffersUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.take

class AddOfferToShoppingListUseCase(
    private val saveShoppingListItemUseCase: UpdateShoppingListItemsUseCase,
    private val getOffersUseCase: GetOffersUseCase,
    private val createShoppingListItemDtoFromOfferUseCase: CreateOfferItemUseCase,
    private val getFormattedOfferRewardTextUseCase: OfferRewardFormatter,
) : UseCase<AddShoppingListItem, Flow<UiState<List<OfferDo>>>> {

    override fun execute(parameters: AddShoppingListItem): Flow<UiState<List<OfferDo>>> {
        // Only the first offers state is used
        return getOffersUseCase(Repository.FetchMode.STANDARD).take(1).flatMapConcat { offersState ->
            when (offersState) {
                is UiState.Failure -> flowOf<UiState<List<OfferDo>>>(offersState)
                // Because of take(1), a first Loading state ends the whole flow with only Loading;
                // later offer states are never seen.
                UiState.Loading -> flowOf<UiState<List<OfferDo>>>(UiState.Loading)
                is UiState.Success -> {
                    val offers = offersState.data

                    // If several offers share the reference id, only the first is added.
                    val offerToAdd = offers.firstOrNull { it.campaignReferenceId == parameters.campaignReferenceId }
                    if (offerToAdd != null) {
                        val offerAddedToShoppingList = createShoppingListItemDtoFromOfferUseCase(
                            OfferItemParams(offerToAdd, formatRewardText(offerToAdd.reward))
                        )
                        val shoppingListItems = listOf(offerAddedToShoppingList)
                        saveShoppingListItemUseCase(shoppingListItems).flatMapConcat { state ->
                            flow<UiState<List<OfferDo>>> {
                                when (state) {
                                    is UiState.Success -> emit(UiState.Success(offers))
                                    is UiState.Failure -> emit(UiState.Failure(state.throwable))
                                    UiState.Loading -> emit(UiState.Loading)
                                }
                            }
                        }
                    } else {
                        // An unknown reference id saves nothing and produces a single Failure
                        // wrapping NoSuchElementException.
                        flowOf<UiState<List<OfferDo>>>(
                            UiState.Failure(
                                NoSuchElementException()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Passes false as the formatter's second parameter and converts the result to a plain String.
     */
    private fun formatRewardText(offerReward: OfferRewardDo): String {
        return getFormattedOfferRewardTextUseCase(
            OfferRewardFormatter.Parameters(offerReward, false)
        ).toString()
    }
}
