/*
 * Adapts a flow of nullable containers into a flow of item lists with the savedIds entries
 * removed, delegating each emission to ExcludeSavedItemsCollector.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import app.shoppinglist.dao.ShoppingListContainer
import app.shoppinglist.dao.ShoppingListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ExcludeSavedItemsFlow(
    private val upstream: Flow<ShoppingListContainer?>,
    private val savedIds: List<String>
) : Flow<List<ShoppingListItem>> {
    override suspend fun collect(collector: FlowCollector<List<ShoppingListItem>>) {
        upstream.collect(ExcludeSavedItemsCollector(collector, savedIds))
    }
}
