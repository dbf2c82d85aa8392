/*
 * Streams the shopping list for a fetch mode by re-emitting each repository state as a new
 * UiState: a success keeps only the items whose sync state is not DELETED, while failures and
 * loading pass through unchanged.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import app.content.SyncStatus

class ObserveShoppingListItemsUseCase(
    private val shoppingListRepository: ShoppingListRepository
) : UseCase<Repository.FetchMode, Flow<UiState<List<ShoppingListItemDo>>>> {

    override fun execute(parameters: Repository.FetchMode): Flow<UiState<List<ShoppingListItemDo>>> {
        // The repository key is Unit, so the whole list is observed, and the fetch mode is passed
        // on as given; each of the three handled states yields exactly one emission.
        return shoppingListRepository.observe(Unit, parameters)
            .transform { state ->
                when (state) {
                    // Items marked as deleted are hidden from the list
                    is UiState.Success -> emit(UiState.Success(
                        state.data.filter { it.syncState != SyncStatus.DELETED }
                    ))

                    is UiState.Failure -> emit(UiState.Failure(state.throwable))
                    UiState.Loading -> emit(UiState.Loading)
                }
            }
    }
}
