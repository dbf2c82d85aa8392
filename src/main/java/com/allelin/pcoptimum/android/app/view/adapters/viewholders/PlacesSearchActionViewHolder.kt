/*
 * Renders one of three fixed action rows in a place search list: current location, recently
 * visited, and a fuel-station locator. The adapter passes the row's position and the index where
 * these rows begin. bind picks the text, icon and click callback from the offset, so position
 * baseIndex + 1 becomes the recently visited row. Each callback is wrapped by a private helper
 * that ignores the clicked view and only invokes the callback.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.identity.cards.AbstractStoreViewHolder
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R

class PlacesSearchActionViewHolder(itemView: View) : AbstractStoreViewHolder(itemView) {

    @BindView(R.id.flyer_search_action_text)
    lateinit var actionText: TextView

    @BindView(R.id.flyer_search_action_sub_text)
    lateinit var actionSubText: TextView

    @BindView(R.id.flyer_search_action_icon)
    lateinit var icon: ImageView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(position: Int,
             baseIndex: Int,
             onCurrentLocationClicked: () -> Unit,
             onRecentlyVisitedClicked: () -> Unit,
             onFindFuelLocationClicked: () -> Unit) {
        val context = itemView.context ?: return
        // The three action rows follow each other, starting at baseIndex
        when (position) {
            // A position outside baseIndex..baseIndex + 2 matches no branch and leaves the views
            // exactly as the previous bind set them.
            baseIndex -> {
                actionText.text = itemView.context.getString(R.string.storelocator_current_location)

                var hasLocationPermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED
                // The subtitle is hidden only when both fine and coarse location are granted. If
                // either is denied, the permission prompt text shows; for example, fine granted
                // but coarse denied still shows it.
                hasLocationPermission = hasLocationPermission &&
                    ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED

                if (hasLocationPermission)
                    actionSubText.visibility = View.GONE
                else {
                    actionSubText.text = context.getString(R.string.storelocator_permission_title)
                    actionSubText.visibility = View.VISIBLE
                }

                icon.setImageDrawable(
                    ContextCompat.getDrawable(context,
                        R.drawable.ic_current_location_red))

                // The listener is replaced on every bind because a recycled holder may still carry
                // another row's listener.
                itemView.setOnClickListener { onCurrentLocationClick(onCurrentLocationClicked, it) }
            }
            baseIndex + 1 -> {
                actionText.text = context.getString(R.string.flyers_search_recently_visited)
                icon.setImageDrawable(
                    ContextCompat.getDrawable(context,
                        R.drawable.ic_expiration_red))
                itemView.setOnClickListener { onRecentlyVisitedClick(onRecentlyVisitedClicked, it) }
            }
            baseIndex + 2 -> {
                actionText.text = context.getString(R.string.esso_store_location)
                icon.setImageDrawable(
                    ContextCompat.getDrawable(context,
                        R.drawable.ic_new_tab_red))
                itemView.setOnClickListener { onFindFuelLocationClick(onFindFuelLocationClicked, it) }
            }
        }
    }

    private fun onCurrentLocationClick(onCurrentLocationClicked: () -> Unit, it: View?) {
        onCurrentLocationClicked()
    }

    private fun onRecentlyVisitedClick(onRecentlyVisitedClicked: () -> Unit, it: View?) {
        onRecentlyVisitedClicked()
    }

    private fun onFindFuelLocationClick(onFindFuelLocationClicked: () -> Unit, it: View?) {
        onFindFuelLocationClicked()
    }
}
