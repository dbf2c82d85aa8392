/*
 * Shows one place suggestion in a search list. bind writes the place description, attaches a click
 * listener, and adds an accessibility click label chosen by search type. The click does not use
 * the place passed to bind. Instead it looks the item up again by the holder's current adapter
 * position through the supplied getItem and getItemCount. As a result, a row that was recycled or
 * moved reports the item now at its position.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders

import android.view.View
import android.widget.TextView
import app.identity.cards.AbstractStoreViewHolder
import app.util2.AccessibilityUtils
import butterknife.BindView
import butterknife.ButterKnife
import com.allelin.pcoptimum.android.app.api.places.PlaceAutoComplete
import com.allelin.pcoptimum.android.app.view.adapters.PlacesSearchAdapter
import com.sap.mdc.loblaw.nativ.R

class PlacesAutoCompleteViewholder(itemView: View) : AbstractStoreViewHolder(itemView) {

    @BindView(R.id.name)
    lateinit var name: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(place: PlaceAutoComplete,
             searchType: PlacesSearchAdapter.SearchType,
             onSearchPlaceClicked: (place: PlaceAutoComplete) -> Unit,
             getItemCount: () -> Int,
             getItem: (Int) -> PlaceAutoComplete) {
        name.text = place.description
        itemView.setOnClickListener {
            handleItemClick(this, getItemCount, onSearchPlaceClicked, getItem, it)
        }

        when (searchType) {
            PlacesSearchAdapter.SearchType.FLYER ->
                AccessibilityUtils.addClickAction(itemView.context, itemView,
                    itemView.context.getString(R.string.flyers_search_results_acc))
            PlacesSearchAdapter.SearchType.STORE ->
                AccessibilityUtils.addClickAction(itemView.context, itemView,
                    itemView.context.getString(R.string.storelocator_search_choice_acc))
        }

    }

    private fun handleItemClick(viewholder: PlacesAutoCompleteViewholder,
                                getItemCount: () -> Int,
                                onSearchPlaceClicked: (place: PlaceAutoComplete) -> Unit,
                                getItem: (Int) -> PlaceAutoComplete,
                                it: View?) {
        // adapterPosition is -1 (RecyclerView.NO_POSITION) while the row has no position, such as
        // during removal. The upper bound skips a list that has shrunk: for example, position 5
        // with 5 items is ignored.
        if (viewholder.adapterPosition != -1
            && (viewholder.adapterPosition < getItemCount())) {
            onSearchPlaceClicked(getItem(viewholder.adapterPosition))
        }
    }
}
