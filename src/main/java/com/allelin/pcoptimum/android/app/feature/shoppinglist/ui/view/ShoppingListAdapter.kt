/*
 * Shows a mixed shopping list of items, headers and empty-state rows in a RecyclerView. Each
 * ShoppingListItem names its ViewType, whose ordinal is passed to RecyclerView as the view type
 * and turned back into the enum when a holder is created, so each layout gets its own holder
 * class. Every holder receives both callbacks on bind and decides which events to raise. Updates
 * go through ListAdapter, and DIFF_CALLBACK decides which rows are kept, moved or redrawn.
 */
package com.allelin.pcoptimum.android.app.feature.shoppinglist.ui.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.ShoppingListEmptyFlyersBinding
import app.databinding.ShoppingListEmptyItemsBinding
import app.databinding.ShoppingListHeaderFlyerStoreBinding
import app.databinding.ShoppingListItemBinding
import app.databinding.ShoppingListItemHeaderBinding
import app.databinding.ShoppingListItemHeaderItemsBinding
import app.databinding.ShoppingListItemHeaderFlyerBinding
import com.sap.mdc.loblaw.nativ.R
import shoppinglist.viewholder.EmptyFlyersViewHolder
import shoppinglist.viewholder.EmptyItemsOffersViewHolder
import shoppinglist.viewholder.HeaderCheckedViewHolder
import shoppinglist.viewholder.HeaderFlyerStoreViewHolder
import shoppinglist.viewholder.HeaderFlyerViewHolder
import shoppinglist.viewholder.ListItemViewHolder
import shoppinglist.viewholder.ShoppingListItem
import shoppinglist.viewholder.ShoppingListItemViewHolder
import shoppinglist.viewholder.ShoppingListViewHolder

class ShoppingListAdapter(
    private val context: Context,
    private val onShoppingListItemClicked: (ShoppingListClickEvent) -> Unit,
    private val onShoppingListItemDragged: (ShoppingListDragEvent) -> Unit,
) :
    ListAdapter<ShoppingListItem, ShoppingListViewHolder>(DIFF_CALLBACK) {
    /**
     * Both callbacks go to every holder regardless of its type; the adapter itself does not filter
     * events.
     */
    override fun onBindViewHolder(holder: ShoppingListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onShoppingListItemClicked, onShoppingListItemDragged)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShoppingListViewHolder {
        // Inverts getItemViewType: the int is an ordinal, so values()[viewType] gives back the
        // enum, e.g. 1 maps to HEADER_FLYER. The when is exhaustive, so a new constant won't
        // compile until it gets a branch.
        val viewTypes = ViewType.values()[viewType]
        return when (viewTypes) {
            ViewType.ITEM_LIST -> {
                // Inflated with attachToRoot false so RecyclerView can attach the view itself,
                // while parent still supplies layout params; every branch follows the same
                // pattern.
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_shopping_list_item, parent, false)
                ShoppingListItemViewHolder(view, ShoppingListItemBinding.bind(view))
            }

            ViewType.HEADER_FLYER -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_shopping_list_item_header_flyer, parent, false)
                HeaderFlyerViewHolder(view, ShoppingListItemHeaderFlyerBinding.bind(view))
            }

            ViewType.HEADER_FLYER_STORE -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_shopping_list_item_header_flyer_store, parent, false)
                HeaderFlyerStoreViewHolder(
                    view,
                    ShoppingListHeaderFlyerStoreBinding.bind(view)
                )
            }

            ViewType.HEADER_CHECKED -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_shopping_list_item_header_checked, parent, false)
                ListItemViewHolder(view, ShoppingListItemHeaderBinding.bind(view))
            }

            ViewType.HEADER_ITEMS -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_shopping_list_item_header_items, parent, false)
                HeaderCheckedViewHolder(view, ShoppingListItemHeaderItemsBinding.bind(view))
            }
            ViewType.EMPTY_ITEMS_OFFERS -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_shopping_list_item_empty_items_offers, parent, false)
                EmptyItemsOffersViewHolder(
                    view,
                    ShoppingListEmptyItemsBinding.bind(view)
                )
            }
            ViewType.EMPTY_FLYERS -> {
                val view =
                    LayoutInflater.from(context)
                        .inflate(R.layout.layout_shopping_list_item_empty_flyers, parent, false)
                EmptyFlyersViewHolder(
                    view,
                    ShoppingListEmptyFlyersBinding.bind(view)
                )
            }
        }
    }

    /**
     * Returns the enum ordinal, which onCreateViewHolder maps back; reordering ViewType keeps both
     * sides in step because they read the same enum.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).getViewType().ordinal
    }

    /**
     * Declaration order defines the ints RecyclerView sees, from ITEM_LIST as 0 to EMPTY_FLYERS as
     * 6.
     */
    enum class ViewType {
        ITEM_LIST,
        HEADER_FLYER,
        HEADER_FLYER_STORE,
        HEADER_CHECKED,
        HEADER_ITEMS,
        EMPTY_ITEMS_OFFERS,
        EMPTY_FLYERS
    }

    /**
     * Tells the click listener which action a holder reported; it travels as holderEventType in
     * ShoppingListClickEvent.
     */
    enum class ItemEventType {
        CHECKED,
        LONG_CLICK,
        DELETE,
        CLICK_OFFER,
        CLICK_FLYER,
        SAVE_EDITED_TEXT_ITEM,
        CLICK_EMPTY_ITEMS_OFFERS,
        CLICK_EMPTY_FLYERS
    }

    companion object {
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<ShoppingListItem> =
            object : DiffUtil.ItemCallback<ShoppingListItem>() {
                // Only list items are told apart, by item.id; any two rows of the same header or
                // empty-state subtype count as the same row, and rows of different subtypes never
                // do. && binds tighter than ||, so each line is one subtype check.
                override fun areItemsTheSame(
                    oldItem: ShoppingListItem,
                    newItem: ShoppingListItem
                ): Boolean {
                    return oldItem is ShoppingListItem.ListItem && newItem is ShoppingListItem.ListItem && oldItem.item.id == newItem.item.id ||
                        oldItem is ShoppingListItem.HeaderItems && newItem is ShoppingListItem.HeaderItems ||
                        oldItem is ShoppingListItem.HeaderFlyer && newItem is ShoppingListItem.HeaderFlyer ||
                        oldItem is ShoppingListItem.HeaderFlyerStore && newItem is ShoppingListItem.HeaderFlyerStore ||
                        oldItem is ShoppingListItem.HeaderChecked && newItem is ShoppingListItem.HeaderChecked||
                        oldItem is ShoppingListItem.EmptyItemsOffers && newItem is ShoppingListItem.EmptyItemsOffers ||
                        oldItem is ShoppingListItem.EmptyFlyers && newItem is ShoppingListItem.EmptyFlyers
                }

                // DiffUtil only asks this after areItemsTheSame is true. List items compare the
                // wrapped item with ==, so any change to it redraws the row; other rows compare
                // the whole wrapper.
                override fun areContentsTheSame(
                    oldItem: ShoppingListItem,
                    newItem: ShoppingListItem
                ): Boolean {
                    return if (oldItem is ShoppingListItem.ListItem && newItem is ShoppingListItem.ListItem) {
                        oldItem.item == newItem.item
                    } else
                        oldItem == newItem
                }
            }
    }
}
