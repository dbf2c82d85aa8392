/*
 * Merges a batch of item DTOs into the locally stored shopping list. It reads one snapshot of
 * localDataFlow without the entries that share the new keys, checks the size limit, and writes a
 * new container through localSaver.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.content.SyncStatus
import app.shoppinglist.ShoppingListItemDto
import app.shoppinglist.dao.ShoppingListContainer
import ca.ld.pco.core.sdk.common.UiState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

internal class SaveItemToLocalSuspend(
    private val shoppingListItemDtos: List<ShoppingListItemDto>,
    private val repository: ShoppingListRepository
) {
    suspend operator fun invoke(collector: FlowCollector<UiState<Unit>>) {
        // The key is the details id when present, else the item id, so saving an item again
        // replaces its old entry instead of duplicating it.
        val ids = shoppingListItemDtos.map { it.itemDetailsId ?: it.id }
        val currentList = ExcludeSavedItemsFlow(repository.localDataFlow, ids).first()
        // A full list (250 items or more) is reported as an OutOfMemoryError
        if ((currentList.size + ids.size) >= 250) {
            // For example, 245 kept items plus 5 new ones gives 250, so nothing is saved.
            collector.emit(UiState.Failure(OutOfMemoryError()))
            return
        }

        var sortIndex = repository.nextSortIndex(currentList)
        // Only DTOs without an orderId take indexes in sequence from nextSortIndex; all of them
        // are marked UPDATED and stamped with the current time.
        val itemsToSave = shoppingListItemDtos.map { item ->
            item.copy(
                orderId = item.orderId ?: sortIndex++,
                syncState = SyncStatus.UPDATED
            ).withLastModifiedNow()
        }

        val newContainer = ShoppingListContainer().apply {
            readShoppingList().addAll(currentList)
            readShoppingList().addAll(itemsToSave.map {
                ShoppingListRepository.toEntity(it)
            })
        }
        repository.localSaver(newContainer)
        collector.emit(UiState.Success(Unit))
    }
}
