/*
 * Holds a flyer header row. bind does nothing, so the row shows its layout as inflated, ignores
 * the item and never invokes the click or drag callback.
 */
package shoppinglist.viewholder

import android.view.View

import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListClickEvent
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListDragEvent

import app.databinding.ShoppingListItemHeaderFlyerBinding

/**
 * Used when Shopping List has a Flyer Header.
 */
class HeaderFlyerViewHolder(
    itemView: View,
    private val binding: ShoppingListItemHeaderFlyerBinding
) : ShoppingListViewHolder(itemView) {
    override fun bind(
        item: ShoppingListItem,
        onShoppingListItemClicked: (shoppingListClickEvent: ShoppingListClickEvent) -> Unit,
        onShoppingListItemDragged: (shoppingListDragEvent: ShoppingListDragEvent) -> Unit
    ) {
    }
}
