/*
 * Converts each upstream value, treated as a nullable ShoppingListContainer, into its shopping
 * list items and forwards them to the wrapped downstream collector.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.shoppinglist.dao.ShoppingListContainer
import app.shoppinglist.dao.ShoppingListItem
import kotlinx.coroutines.flow.FlowCollector

internal class ShoppingListFlowCollector<in T>(
    private val downstream: FlowCollector<List<ShoppingListItem>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val container = value as ShoppingListContainer?
        val shoppingList = container?.readShoppingList()
        // A missing container or list is sent as an empty list, so downstream never receives null.
        downstream.emit(shoppingList.orEmpty())
    }
}
