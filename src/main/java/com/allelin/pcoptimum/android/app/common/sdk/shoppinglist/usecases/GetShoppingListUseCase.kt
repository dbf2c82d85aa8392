/*
 * Calls the repository's deleteAllFromLocal and ignores its Unit parameter. It returns the
 * repository's Flow of UiState so callers can observe how the delete goes.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListRepository
import kotlinx.coroutines.flow.Flow

class GetShoppingListUseCase(
    private val shoppingListRepository: ShoppingListRepository
) : UseCase<Unit, Flow<UiState<Unit>>> {
    override fun execute(parameters: Unit): Flow<UiState<Unit>> =
        shoppingListRepository.deleteAllFromLocal()
}
