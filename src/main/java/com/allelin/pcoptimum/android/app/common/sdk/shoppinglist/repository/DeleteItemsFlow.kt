/*
 * Adapts a flow of nullable containers into a flow of item lists in which items whose id is in ids
 * are marked DELETED, delegating each emission to DeleteItemsCollector.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.shoppinglist.dao.ShoppingListContainer
import app.shoppinglist.dao.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteItemsFlow(
    private val upstream: Flow<ShoppingListContainer?>,
    private val ids: List<String>
) : Flow<List<ShoppingListItem>> {
    override suspend fun collect(collector: FlowCollector<List<ShoppingListItem>>) {
        upstream.collect(DeleteItemsCollector(collector, ids))
    }
}
