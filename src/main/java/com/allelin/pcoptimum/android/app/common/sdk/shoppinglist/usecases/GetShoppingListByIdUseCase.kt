/*
 * Asks the repository to delete shopping-list items by details ID and hands back the repository's
 * Flow of UiState unchanged.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository
import kotlinx.coroutines.flow.Flow

class GetShoppingListByIdUseCase(
    private val shoppingListRepository: ShoppingListRepository
) : UseCase<RemoveShoppingListItem, Flow<UiState<Unit>>> {
    /**
     * Only detailsId is read from the parameters. Progress and errors reach the caller as the
     * repository's own UiState values.
     */
    override fun execute(parameters: RemoveShoppingListItem): Flow<UiState<Unit>> =
        shoppingListRepository.deleteItemByDetailsId(parameters.detailsId)
}
