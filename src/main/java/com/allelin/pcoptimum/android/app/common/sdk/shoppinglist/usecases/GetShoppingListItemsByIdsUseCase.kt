/*
 * Deletes a batch of shopping-list items from local storage. Each ShoppingListItemDo is mapped to
 * its id, and the whole id list goes to the repository in one call.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository
import kotlinx.coroutines.flow.Flow

class GetShoppingListItemsByIdsUseCase(
    private val shoppingListRepository: ShoppingListRepository
) : UseCase<List<ShoppingListItemDo>, Flow<UiState<Unit>>> {
    /**
     * An empty input still reaches the repository, as an empty id list. Duplicate items are passed
     * through as they are.
     */
    override fun execute(parameters: List<ShoppingListItemDo>): Flow<UiState<Unit>> =
        shoppingListRepository.deleteItemFromLocal(parameters.map { it.id })
}
