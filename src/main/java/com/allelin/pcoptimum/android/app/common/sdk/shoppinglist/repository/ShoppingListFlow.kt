/*
 * Adapts a flow of nullable shopping list containers into a flow of item lists by wrapping each
 * downstream collector in ShoppingListFlowCollector.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.shoppinglist.dao.ShoppingListContainer
import app.shoppinglist.dao.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ShoppingListFlow(
    private val upstream: Flow<ShoppingListContainer?>
) : Flow<List<ShoppingListItem>> {
    override suspend fun collect(collector: FlowCollector<List<ShoppingListItem>>) {
        // Each collection builds a fresh wrapper, so no state is kept between collections.
        upstream.collect(ShoppingListFlowCollector(collector))
    }
}
