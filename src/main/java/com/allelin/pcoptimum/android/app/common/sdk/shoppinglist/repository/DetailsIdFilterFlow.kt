/*
 * Wraps a flow of nullable containers so that each collection emits, per container, the ids of
 * items with the given details id, through DetailsIdFilterCollector.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.shoppinglist.dao.ShoppingListContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DetailsIdFilterFlow(
    private val upstream: Flow<ShoppingListContainer?>,
    private val itemDetailsId: String
) : Flow<List<String>?> {
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        upstream.collect(DetailsIdFilterCollector(collector, itemDetailsId))
    }
}
