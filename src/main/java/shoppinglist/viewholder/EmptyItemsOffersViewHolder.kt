/*
 * Shows the row for an empty items-and-offers section and forwards a tap on its button as a click
 * event. bind ignores the item and the drag callback. The handler sends the
 * CLICK_EMPTY_ITEMS_OFFERS event type with null as the event's second argument.
 */
package shoppinglist.viewholder

import android.view.View

import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListAdapter
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListClickEvent
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListDragEvent

import app.databinding.ShoppingListEmptyItemsBinding

class EmptyItemsOffersViewHolder(
    itemView: View,
    private val binding: ShoppingListEmptyItemsBinding
) : ShoppingListViewHolder(itemView) {
    override fun bind(
        item: ShoppingListItem,
        onShoppingListItemClicked: (shoppingListClickEvent: ShoppingListClickEvent) -> Unit,
        onShoppingListItemDragged: (shoppingListDragEvent: ShoppingListDragEvent) -> Unit
    ) {
        // Each bind swaps in a new listener, so only the callback from the most recent bind is
        // invoked when the button is tapped.
        binding.emptyItemsButton.setOnClickListener {
            handleEmptyItemsOffersClick(onShoppingListItemClicked, it)
        }
    }

    private fun handleEmptyItemsOffersClick(
        onShoppingListItemClicked: (shoppingListClickEvent: ShoppingListClickEvent) -> Unit,
        view: View
    ) {
        onShoppingListItemClicked(
            ShoppingListClickEvent(ShoppingListAdapter.ItemEventType.CLICK_EMPTY_ITEMS_OFFERS, null)
        )
    }
}
