/*
 * Shows the row for an empty flyers section and turns a tap on its action button into a click
 * event for whoever owns the list. The item passed to bind is not read. The handler reports the
 * CLICK_EMPTY_FLYERS event type with null as the event's second argument.
 */
package shoppinglist.viewholder

import android.view.View

import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListAdapter
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListClickEvent
import com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view.ShoppingListDragEvent

import app.databinding.ShoppingListEmptyFlyersBinding

class EmptyFlyersViewHolder(
    itemView: View,
    private val binding: ShoppingListEmptyFlyersBinding
) : ShoppingListViewHolder(itemView) {
    override fun bind(
        item: ShoppingListItem,
        onShoppingListItemClicked: (shoppingListClickEvent: ShoppingListClickEvent) -> Unit,
        onShoppingListItemDragged: (shoppingListDragEvent: ShoppingListDragEvent) -> Unit
    ) {
        // Setting the listener on each bind replaces the previous one, so a recycled holder always
        // reports to the callback from its latest bind.
        binding.actionButton.setOnClickListener { handleEmptyFlyersClick(onShoppingListItemClicked, it) }
    }

    private fun handleEmptyFlyersClick(
        onShoppingListItemClicked: (shoppingListClickEvent: ShoppingListClickEvent) -> Unit,
        view: View
    ) {
        onShoppingListItemClicked(
            ShoppingListClickEvent(ShoppingListAdapter.ItemEventType.CLICK_EMPTY_FLYERS, null)
        )
    }
}
