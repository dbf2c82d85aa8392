/*
 * Turns each emitted container into its item list with the requested ids marked for deletion, so a
 * later save can record them as DELETED.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.content.SyncStatus
import app.shoppinglist.dao.ShoppingListContainer
import app.shoppinglist.dao.ShoppingListItem
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteItemsCollector<T>(
    private val downstream: FlowCollector<List<ShoppingListItem>>,
    private val ids: List<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val container = value as ShoppingListContainer?
        val items = container?.readShoppingList()?.map { item ->
            if (ids.contains(item.readId())) {
                // Matching items are replaced by the result of createItem with its sync state set
                // to the DELETED name; other items pass through unchanged.
                item.createItem().apply { updateSyncState(SyncStatus.DELETED.name) }
            } else {
                item
            }
        }
        // A null container yields an empty list, never null.
        downstream.emit(items ?: emptyList())
    }
}
