package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

class CoachMarkViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView
    lateinit var image: ImageView

    @BindView
    lateinit var close: View

    init {
        // Fills image and close from itemView; both are lateinit, so reading either before this
        // throws.
        ButterKnife.bind(this, itemView)
    }
}
