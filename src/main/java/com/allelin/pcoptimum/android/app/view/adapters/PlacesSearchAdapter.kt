/*
 * Lists place autocomplete results followed by three fixed action rows in one RecyclerView.
 * Results arrive through submitPlaces into ListAdapter's diffing. The item count is the list size
 * plus three, and getItemViewType splits positions at the list size, so results use one holder and
 * the trailing rows use another. Clicks go to the lambdas passed in at construction.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.allelin.pcoptimum.android.app.api.places.PlaceAutoComplete
import com.allelin.pcoptimum.android.app.view.adapters.viewholders.PlacesAutoCompleteViewholder
import com.allelin.pcoptimum.android.app.view.adapters.viewholders.PlacesSearchActionViewHolder
import com.sap.mdc.loblaw.nativ.R
import app.identity.cards.AbstractStoreViewHolder

/**
 *  Adapter for searching the Places API.
 *
 *  Returns a matching result view using [PlacesAutoCompleteViewholder]
 *  or other actions using [PlacesSearchActionViewHolder]
 */
class PlacesSearchAdapter(
    private val searchType: SearchType,
    private val onSearchPlaceClicked: (PlaceAutoComplete) -> Unit,
    private val onCurrentLocationClicked: () -> Unit,
    private val onRecentlyVisitedClicked: () -> Unit,
    private val onFindFuelLocationClicked: () -> Unit
) : ListAdapter<PlaceAutoComplete, AbstractStoreViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: AbstractStoreViewHolder, position: Int) {
        if (holder is PlacesSearchActionViewHolder) {
            // The action holder gets its position and the result count so it can tell which of the
            // three rows it is; with 5 results, positions 5, 6 and 7 are actions.
            holder.bind(
                position,
                currentList.size,
                onCurrentLocationClicked,
                onRecentlyVisitedClicked,
                onFindFuelLocationClicked
            )
        } else if (holder is PlacesAutoCompleteViewholder) {
            // The lambdas let the holder read the item count and other items at the time it needs
            // them, not when it is bound.
            holder.bind(
                getItem(position), searchType, onSearchPlaceClicked,
                { itemCount },
                { getItem(it) }
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractStoreViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // View type 0 is a result row; any other value gets the action layout.
        return if (viewType == 0)
            PlacesAutoCompleteViewholder(
                inflater.inflate(
                    R.layout.adapter_places,
                    parent,
                    false
                )
            )
        else PlacesSearchActionViewHolder(
            inflater.inflate(
                R.layout.viewholder_search_action_flyers,
                parent,
                false
            )
        )
    }

    fun submitPlaces(items: List<PlaceAutoComplete>) {
        submitList(items)
    }

    override fun getItemCount(): Int {
        // Even an empty list yields three rows, all of them actions.
        return super.getItemCount() + 3
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < currentList.size) {
            0
        } else {
            1
        }
    }

    enum class SearchType {
        FLYER,
        STORE
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PlaceAutoComplete>() {
            override fun areItemsTheSame(
                oldT: PlaceAutoComplete,
                newT: PlaceAutoComplete
            ): Boolean = oldT.placeId == newT.placeId

            // Always false, so every item whose placeId matches is rebound each time a new list is
            // submitted.
            override fun areContentsTheSame(
                oldT: PlaceAutoComplete,
                newT: PlaceAutoComplete
            ): Boolean = false
        }
    }
}
