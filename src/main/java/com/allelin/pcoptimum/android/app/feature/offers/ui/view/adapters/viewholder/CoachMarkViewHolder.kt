/*
 * Gives a coach mark list item's holder its image and close views, which ButterKnife finds by id
 * and assigns once, in init, when the holder is created.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R

class CoachMarkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.image)
    lateinit var image: ImageView

    @BindView(R.id.close)
    lateinit var close: View

    init {
        ButterKnife.bind(this, itemView)
    }
}
