/*
 * Shows a quest offer's child offers in a RecyclerView. `ListAdapter` diffs each submitted list on
 * a background thread using `Differ` and dispatches only the changes. Each row is a
 * `QuestOfferChildViewHolder` over an inflated binding and is filled by `bind`.
 */
package com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.QuestOfferChildVo
import com.allelin.pcoptimum.android.app.feature.offers.ui.view.adapters.viewholder.QuestOfferChildViewHolder
import app.offers.ui.QuestOfferChildBinding

class QuestOfferChildAdapter : ListAdapter<QuestOfferChildVo, QuestOfferChildViewHolder>(Differ) {

    override fun onBindViewHolder(holder: QuestOfferChildViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestOfferChildViewHolder {
        // The binding is inflated with `attachToRoot` false because the RecyclerView attaches row
        // views itself.
        val binding = QuestOfferChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QuestOfferChildViewHolder(binding)
    }

    /**
     * Items count as the same when their offer ids match, which lets a row keep its identity
     * across lists. Contents are compared with `equals` to decide whether a row is rebound.
     */
    private object Differ : DiffUtil.ItemCallback<QuestOfferChildVo>() {
        override fun areItemsTheSame(oldItem: QuestOfferChildVo, newItem: QuestOfferChildVo): Boolean {
            return oldItem.offerDo.offerId == newItem.offerDo.offerId
        }

        override fun areContentsTheSame(
                oldItem: QuestOfferChildVo,
                newItem: QuestOfferChildVo
        ): Boolean {
            return oldItem == newItem
        }

    }
}
