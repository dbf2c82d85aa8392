/*
 * Shows a section title and an optional subtitle. The header is not passed in directly; bind
 * fetches it from the adapter by the holder's current position through the function it receives.
 */
package com.allelin.pcoptimum.android.app.view.adapters.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.view.toNonBreakingSpaces
import butterknife.BindView
import butterknife.ButterKnife
import com.sap.mdc.loblaw.nativ.R
import pco.offers.views.PcOptimumTextView
import sections.SectionHeader
import kotlin.reflect.KFunction1

class SectionTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @BindView(R.id.title)
    lateinit var title: PcOptimumTextView

    @BindView(R.id.description)
    lateinit var subTitle: PcOptimumTextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun bind(getHeaderTitle: KFunction1<Int, SectionHeader?>) {
        // Returns before the lookup when the holder has no adapter position (-1). A null header
        // likewise leaves the views unchanged.
        if (adapterPosition == -1) return
        val sectionHeader = getHeaderTitle(adapterPosition)
        sectionHeader ?: return

        title.text = sectionHeader.title.toNonBreakingSpaces()
        // An empty subtitle string hides the view with GONE, so it takes no layout space.
        val isSubTitleVisible = sectionHeader.subTitle.isNotEmpty()
        subTitle.text = if (isSubTitleVisible) sectionHeader.subTitle.toNonBreakingSpaces() else null
        subTitle.visibility = if (isSubTitleVisible)View.VISIBLE else View.GONE
        subTitle.text = sectionHeader.subTitle.toNonBreakingSpaces()
    }
}
