/*
 * Deletes one shopping-list item from local storage. Its id is wrapped in a one-element list, so
 * it goes through the same repository batch-delete call that the multi-item use case uses.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository
import kotlinx.coroutines.flow.Flow

class GetShoppingListItemsUseCase(
    private val shoppingListRepository: ShoppingListRepository
) : UseCase<ShoppingListItemDo, Flow<UiState<Unit>>> {
    override fun execute(parameters: ShoppingListItemDo): Flow<UiState<Unit>> =
        shoppingListRepository.deleteItemFromLocal(listOf(parameters.id))
}
