/*
 * Lists the events the shopping list screen can send to its view model as one sealed hierarchy, so
 * a when over an action can be exhaustive. Events without data are singleton objects. Events that
 * carry items, positions or text are data classes, so two actions with equal fields compare equal.
 */
package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel

import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo

sealed class ShoppingListAction {
    object Refresh : ShoppingListAction()

    object OnBackPressed : ShoppingListAction()

    object OnAddItem : ShoppingListAction()

    object OnSaveClicked : ShoppingListAction()

    object OnCancel : ShoppingListAction()

    object OnClearList : ShoppingListAction()

    object OnShareClicked : ShoppingListAction()

    data class SaveShoppingListItem(val list: List<ShoppingListItemDo>) : ShoppingListAction()

    data class DeleteItem(val shoppingItem: ShoppingListItemDo) : ShoppingListAction()

    object OnDismiss : ShoppingListAction()

    object OnLookAheadDismissed : ShoppingListAction()

    object OnRetry : ShoppingListAction()

    /**
     * Pairs the item list with suggestion strings, the same String type that
     * ShoppingListLookAheadAdapter displays.
     */
    data class OnShoppingListUpdated(
        val list: List<ShoppingListItemDo>,
        val itemLookAheadList: List<String>,
    ) : ShoppingListAction()

    data class ItemLongClicked(
        val shoppingListItemDo: ShoppingListItemDo,
    ) : ShoppingListAction()

    data class ItemDetailsClicked(
        val shoppingListItemDo: ShoppingListItemDo,
    ) : ShoppingListAction()

    /**
     * Holds a source and a destination index, the same shape as the NotifyItemMoved effect.
     */
    data class OnItemDragged(
        val itemPosition: Int,
        val targetPosition: Int,
    ) : ShoppingListAction()

    /**
     * Matches the String that ShoppingListLookAheadAdapter passes to its click callback.
     */
    data class OnLookAheadAdapterItemClicked(
        val itemName: String,
    ) : ShoppingListAction()

    data class OnItemEdited(
        val itemName: String,
    ) : ShoppingListAction()

    data class OnItemTextChanged(
        val editedItemText: String,
    ) : ShoppingListAction()
}
