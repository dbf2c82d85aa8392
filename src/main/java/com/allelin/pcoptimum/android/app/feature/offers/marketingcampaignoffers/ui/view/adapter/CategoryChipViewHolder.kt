/*
 * Renders one filter category as a chip. bind sets the label from the category's string resource,
 * fills the card when the category is selected or outlines it otherwise, and sends taps back
 * through the injected click listener with the bound value.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.MarketingCampaignOffersCategoryVo
import com.sap.mdc.loblaw.nativ.R
import app.databinding.CategoryChipBinding
import app.ui.view.dpToPx

class CategoryChipViewHolder(
    private val binding: CategoryChipBinding,
    private val filterCategoryClickListener: (MarketingCampaignOffersCategoryVo) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(categoryVo: MarketingCampaignOffersCategoryVo) {
        binding.titleText.text = binding.root.resources.getString(categoryVo.category.labelResId)
        binding.card.apply {
            // Selected chips are filled, the others only outlined
            if (categoryVo.selected) {
                setCardBackgroundColor(binding.root.context.getColor(R.color.ds_primary_3a))
                strokeWidth = 0
            } else {
                setCardBackgroundColor(binding.root.context.getColor(R.color.transparent))
                strokeWidth = 2.dpToPx()
            }
            // The listener is set again on every bind, so a recycled holder reports the value it
            // currently shows, not one from an earlier position.
            setOnClickListener {
                filterCategoryClickListener(categoryVo)
            }
        }
    }
}
