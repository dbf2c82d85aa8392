/*
 * Maps each upstream shopping-list container to the ids of every item it holds, and passes null
 * downstream when the container is null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.shoppinglist.dao.ShoppingListContainer
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAllItemIdsCollector<T>(
    private val downstream: FlowCollector<List<String>?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val container = value as ShoppingListContainer?
        downstream.emit(container?.readShoppingList()?.map { it.readId() })
    }
}
