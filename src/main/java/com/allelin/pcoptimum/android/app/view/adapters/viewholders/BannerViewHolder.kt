/*
 * Holds one filter row's label, checkbox and checkmark view. ButterKnife looks them up once when
 * the holder is built, so the adapter can fill them directly on every bind.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView

class BannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.tv_filter_label)
    lateinit var label: PcOptimumTextView

    @BindView(R.id.cb_filter)
    lateinit var checkBox: CheckBox

    @BindView(R.id.filter_checkmark)
    lateinit var checkMark: View

    init {
        ButterKnife.bind(this, itemView)
    }
}
