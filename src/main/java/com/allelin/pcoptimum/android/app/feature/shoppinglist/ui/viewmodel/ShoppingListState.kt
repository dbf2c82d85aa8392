/*
 * Holds the shopping list UI state: domain items and their adapter rows, look-ahead suggestions
 * with a filtered subset, and visibility flags for the look-ahead container and menus.
 */
package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo
import shoppinglist.viewholder.ShoppingListItem

/**
 * Every field has a default, so ShoppingListState() gives empty lists, hidden look-ahead and
 * menus, and isInitialState and shouldUpdateAdapter both true.
 */
data class ShoppingListState(
    val shoppingListItems: List<ShoppingListItemDo> = listOf(),
    val shoppingListAdapterSource: List<ShoppingListItem> = listOf(),
    val lookAheadListItems: List<String> = listOf(),
    val lookAheadListItemsFiltered: List<String> = listOf(),
    val containerLookAheadVisible: Boolean = false,
    val optionsMenuVisible: Boolean = false,
    val shareMenuOptionVisible: Boolean = false,
    val isInitialState: Boolean = true,
    val shouldUpdateAdapter: Boolean = true,
)
