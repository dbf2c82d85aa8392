/*
 * Colours the background of the curved header row at the top of the offers list, using the colour
 * resource ID carried by each OffersTopCurve item, resolved through the root's context on each
 * bind.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OfferTopCurvedHeaderBinding
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.OffersTopCurve

class OffersTopCurvedItemViewHolder(private val binding: OfferTopCurvedHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindCurve(offersTopCurvedItem: OffersTopCurve) {
        binding.topCurveView.setBackgroundColor(ContextCompat.getColor(binding.root.context, offersTopCurvedItem.backgroundColour))
    }

}
