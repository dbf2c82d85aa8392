/*
 * Holds a shopping item row. bind is empty, so it reads nothing from the item, attaches no
 * listeners and leaves the inflated layout as it is.
 */
package shoppinglist.viewholder

import android.view.View

import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListClickEvent
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListDragEvent

import app.databinding.ShoppingListItemHeaderBinding

/**
 * Used when Shopping List has a shopping item.
 */
class ListItemViewHolder(
    itemView: View,
    private val binding: ShoppingListItemHeaderBinding
) : ShoppingListViewHolder(itemView) {
    override fun bind(
        item: ShoppingListItem,
        onShoppingListItemClicked: (shoppingListClickEvent: ShoppingListClickEvent) -> Unit,
        onShoppingListItemDragged: (shoppingListDragEvent: ShoppingListDragEvent) -> Unit
    ) {
    }
}
