/*
 * Lists the one-shot outcomes the view model asks the screen to carry out: navigation, loading,
 * error and empty states, snack bars, bottom sheets, sharing and row moves. Because the class is
 * sealed, an observer's when over an effect can be exhaustive.
 */
package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.viewmodel

import androidx.navigation.NavDirections
import com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository.ShoppingListItemDo

sealed class ShoppingListEffect {
    object NavigateBack : ShoppingListEffect()
    object ShowLoading : ShoppingListEffect()
    object ShowSnackBar : ShoppingListEffect()
    object DeleteOrReturn : ShoppingListEffect()
    object ShowError : ShoppingListEffect()
    object HideLoading : ShoppingListEffect()
    object ShowEmptyState : ShoppingListEffect()

    data class ShareList(
        val text: String,
    ) : ShoppingListEffect()

    data class NavigateToDetailsView(
        val navDirections: NavDirections,
    ) : ShoppingListEffect()

    /**
     * Its fields have the same shape as the source and destination indices of the OnItemDragged
     * action.
     */
    data class NotifyItemMoved(val itemPosition: Int, val targetPosition: Int) : ShoppingListEffect()

    data class ShowBottomSheet(val shoppingListItemDo: ShoppingListItemDo) : ShoppingListEffect()

    object HideBottomSheet : ShoppingListEffect()
}
