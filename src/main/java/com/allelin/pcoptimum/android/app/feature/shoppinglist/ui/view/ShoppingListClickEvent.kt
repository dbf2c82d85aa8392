/*
 * Pairs the action a holder reported with the shopping list item it concerns, which may be null.
 */
package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo

data class ShoppingListClickEvent(val holderEventType: ShoppingListAdapter.ItemEventType, val shoppingListItem: ShoppingListItemDo?)
