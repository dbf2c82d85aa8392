/*
 * Lists stores as cards, optionally led by a filter button row, and passes all clicks out through
 * the constructor callbacks. When showFilterButton is set and the list is non-empty, adapter
 * positions run one ahead of list indices, so item count, view type and binding must all apply the
 * same offset.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlyerFilterBinding
import app.identity.cards.FilterButtonViewHolder
import app.identity.cards.StoreViewHolder
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store

class StoreListAdapter(
    private val onLoadNextPageClicked: (status: Unit) -> Unit,
    private val onViewFlyerClicked: (store: Store) -> Unit,
    private val onViewFlyerListClicked: (store: Store) -> Unit,
    private val onViewStoreDetailClicked: (store: Store) -> Unit,
    private val onFlyerListFilterButtonClicked: (status: Unit) -> Unit
) :
    ListAdapter<Store, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var showFilterButton: Boolean = false

    /**
     * This value is sent to the filter row only when that row is bound; changing it redraws
     * nothing until the row is bound again.
     */
    var filterState: Int = 0

    /**
     * For example, three stores with the button shown give 4 rows, while an empty list gets no
     * button row at all.
     */
    override fun getItemCount(): Int = if (showFilterButton && currentList.isNotEmpty()) {
        currentList.size + 1 // add the +1 here to account for the filter button location
    } else {
        currentList.size
    }

    // 0: filter button, 1: store card
    override fun getItemViewType(position: Int): Int =
        when (position == 0 && showFilterButton) {
            true -> 0
            else -> 1
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FilterButtonViewHolder -> holder.bind(filterState)
            is StoreViewHolder -> {
                // Undoes the button offset: with the button shown, position 2 binds store index 1.
                val index = if (showFilterButton) position - 1 else position
                val store = getItem(index)
                // The count is passed as a lambda, so the holder reads the total when the lambda
                // runs rather than at bind time.
                holder.bind(store, position) {
                    itemCount
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            StoreViewHolder.from(
                parent,
                onViewFlyerClicked,
                onViewFlyerListClicked,
                onLoadNextPageClicked,
                onViewStoreDetailClicked
            )
        } else {
            FilterButtonViewHolder(
                FlyerFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                onFlyerListFilterButtonClicked
            )
        }
    }

    companion object {
        /**
         * Items match when storeId matches and contents match when id matches, so changes to other
         * fields alone do not rebind a row.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Store>() {
            override fun areItemsTheSame(oldItem: Store, newItem: Store): Boolean =
                oldItem.storeId == newItem.storeId

            override fun areContentsTheSame(oldItem: Store, newItem: Store): Boolean =
                oldItem.id == newItem.id
        }
    }
}
