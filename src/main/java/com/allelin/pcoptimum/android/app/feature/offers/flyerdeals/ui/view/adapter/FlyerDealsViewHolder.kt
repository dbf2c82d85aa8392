/*
 * Wraps a flyer deals row whose root is a FlyerDealsView and passes each SuperDeal on to that
 * view's bind.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FlyerDealsBinding
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.model.SuperDeal
import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.ui.view.FlyerDealsView

class FlyerDealsViewHolder(private val itemView: FlyerDealsBinding) : RecyclerView.ViewHolder(itemView.root) {

    /**
     * The cast requires the binding's root to be a FlyerDealsView; any other root throws
     * ClassCastException when the holder is built.
     */
    private val flyerDealsView = super.itemView as FlyerDealsView

    fun bind(superDeal: SuperDeal) {
        // Binding is skipped while the holder has no layout position.
        if (getLayoutPosition() == -1) return
        flyerDealsView.bind(superDeal)
    }
}
