/*
 * Holds one list row that shows a household member's name, binding the text view from the row
 * layout once when the holder is created.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.allelin.pcoptimum.android.app.R
import pco.offers.views.PcOptimumTextView

class HouseHoldMemberViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    @BindView(R.id.tv_member_name)
    lateinit var name: PcOptimumTextView

    init {
        // This must run before name is read, because the lateinit field stays unset until this
        // bind fills it from itemView.
        ButterKnife.bind(this, itemView)
    }
}
