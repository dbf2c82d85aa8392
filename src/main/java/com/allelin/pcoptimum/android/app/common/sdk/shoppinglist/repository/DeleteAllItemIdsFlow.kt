/*
 * Wraps a flow of nullable containers so that each collection feeds every container through
 * DeleteAllItemIdsCollector, yielding one item-id list, or null, per container.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.shoppinglist.dao.ShoppingListContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteAllItemIdsFlow(
    private val upstream: Flow<ShoppingListContainer?>
) : Flow<List<String>?> {
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        upstream.collect(DeleteAllItemIdsCollector(collector))
    }
}
