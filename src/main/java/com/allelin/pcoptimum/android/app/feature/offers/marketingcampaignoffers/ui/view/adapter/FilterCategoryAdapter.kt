/*
 * Turns a list of category values into chip rows. Submitted lists are diffed by
 * FilterCategoryDiffCallback. onCreateViewHolder inflates one CategoryChipBinding per holder and
 * hands it the shared click listener, and onBindViewHolder passes the item at each position to
 * CategoryChipViewHolder.bind. No view type is overridden, so every row uses the single default
 * type.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.MarketingCampaignOffersCategoryVo
import app.databinding.CategoryChipBinding

internal class FilterCategoryAdapter(private val filterCategoryClickListener: (MarketingCampaignOffersCategoryVo) -> Unit) :
    ListAdapter<MarketingCampaignOffersCategoryVo, CategoryChipViewHolder>(
        FilterCategoryDiffCallback
    ) {
    override fun onBindViewHolder(holder: CategoryChipViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): CategoryChipViewHolder {
        // attachToParent is false because RecyclerView adds the item view itself when laying out
        // the holder.
        return CategoryChipViewHolder(
            binding = CategoryChipBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
            filterCategoryClickListener
        )
    }
}
