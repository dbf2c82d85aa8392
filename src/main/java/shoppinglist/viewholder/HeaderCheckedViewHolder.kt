/*
 * Holds a header row in the shopping list. Its bind reads nothing from the item and attaches no
 * listeners, so the row keeps its inflated layout and never calls either callback.
 */
package shoppinglist.viewholder

import android.view.View

import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListClickEvent
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListDragEvent

import app.databinding.ShoppingListItemHeaderItemsBinding

/**
 * Used when the Shopping List Header is about to show items that are checked.
 */
class HeaderCheckedViewHolder(
    itemView: View,
    private val binding: ShoppingListItemHeaderItemsBinding
) : ShoppingListViewHolder(itemView) {
    override fun bind(
        item: ShoppingListItem,
        onShoppingListItemClicked: (shoppingListClickEvent: ShoppingListClickEvent) -> Unit,
        onShoppingListItemDragged: (shoppingListDragEvent: ShoppingListDragEvent) -> Unit
    ) {
    }
}
