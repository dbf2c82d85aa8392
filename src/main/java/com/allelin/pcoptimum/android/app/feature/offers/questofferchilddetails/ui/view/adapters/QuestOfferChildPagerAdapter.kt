/*
 * Supplies the quest child-offer pager with one page per QuestOfferChildDetailsVo. Each page is an
 * inflated QuestOfferChildDetailsBinding wrapped in a view holder that binds the item. Differ lets
 * submitList work out which pages were added, removed or changed.
 */
package com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.sdk.usecase.vo.QuestOfferChildDetailsVo
import com.allelin.pcoptimum.android.app.feature.offers.questofferchilddetails.ui.view.views.QuestOfferChildDetailsViewHolder
import app.offers.ui.QuestOfferChildDetailsBinding

class QuestOfferChildPagerAdapter :
    ListAdapter<QuestOfferChildDetailsVo, QuestOfferChildDetailsViewHolder>(Differ) {
    override fun onBindViewHolder(
        holder: QuestOfferChildDetailsViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestOfferChildDetailsViewHolder {
        val itemBinding =
            QuestOfferChildDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestOfferChildDetailsViewHolder(itemBinding)
    }

    /**
     * Two items with the same id count as the same page, and full equality decides whether to
     * rebind it. For example, the same id with a changed field is rebound in place rather than
     * replaced.
     */
    private object Differ : DiffUtil.ItemCallback<QuestOfferChildDetailsVo>() {
        override fun areContentsTheSame(
            oldItem: QuestOfferChildDetailsVo,
            newItem: QuestOfferChildDetailsVo
        ): Boolean = oldItem == newItem

        override fun areItemsTheSame(
            oldItem: QuestOfferChildDetailsVo,
            newItem: QuestOfferChildDetailsVo
        ): Boolean = oldItem.id == newItem.id
    }
}
