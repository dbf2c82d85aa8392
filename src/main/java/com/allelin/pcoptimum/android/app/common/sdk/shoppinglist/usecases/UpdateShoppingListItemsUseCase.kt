/*
 * Saves a list of shopping-list item DTOs through the repository in a single call. These are the
 * same DTO type that the create use cases return, and the repository's Flow of UiState for the
 * save is handed back.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository
import app.shoppinglist.ShoppingListItemDto
import kotlinx.coroutines.flow.Flow

class UpdateShoppingListItemsUseCase(
    private val shoppingListRepository: ShoppingListRepository
) : UseCase<List<ShoppingListItemDto>, Flow<UiState<Unit>>> {
    override fun execute(parameters: List<ShoppingListItemDto>): Flow<UiState<Unit>> =
        shoppingListRepository.saveShoppingListItems(parameters)

}
