/*
 * Extracts, from each emitted container, the ids of the items whose details id equals
 * itemDetailsId.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.shoppinglist.dao.ShoppingListContainer
import kotlinx.coroutines.flow.FlowCollector

internal class DetailsIdFilterCollector<T>(
    private val downstream: FlowCollector<List<String>?>,
    private val itemDetailsId: String
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val container = value as ShoppingListContainer?
        val ids = container?.readShoppingList()
            ?.filter { it.readItemDetailsId() == itemDetailsId }
            ?.map { it.readId() }
        // A null container emits null, while a container with no matching item emits an empty
        // list.
        downstream.emit(ids)
    }
}
