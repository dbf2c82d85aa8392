/*
 * Caches a header text view and an image view for one list row. ButterKnife resolves both in init,
 * and the lateinit fields throw if they are read before that.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView

class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.header)
    lateinit var header: PcOptimumTextView

    @BindView(R.id.image)
    lateinit var image: ImageView

    init {
        ButterKnife.bind(this, itemView)
    }
}
