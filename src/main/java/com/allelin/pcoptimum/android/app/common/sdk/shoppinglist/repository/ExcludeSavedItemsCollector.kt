/*
 * Drops from each emitted container the items already covered by savedIds, emitting the rest, or
 * an empty list for a null container.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.shoppinglist.dao.ShoppingListContainer
import app.shoppinglist.dao.ShoppingListItem
import kotlinx.coroutines.flow.FlowCollector

internal class ExcludeSavedItemsCollector<T>(
    private val downstream: FlowCollector<List<ShoppingListItem>>,
    private val savedIds: List<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val container = value as ShoppingListContainer?
        val items = container?.readShoppingList()?.filter { item ->
            val key = item.readItemDetailsId() ?: item.readId()
            !savedIds.contains(key)
        }
        downstream.emit(items ?: emptyList())
    }
}
