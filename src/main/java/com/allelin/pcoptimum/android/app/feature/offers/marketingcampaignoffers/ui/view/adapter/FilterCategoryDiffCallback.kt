/*
 * Tells DiffUtil how to compare category values. Two entries are the same row when their category
 * fields match, and that row is rebound only when equals reports that the values differ.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter

import androidx.recyclerview.widget.DiffUtil
import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo.MarketingCampaignOffersCategoryVo

internal object FilterCategoryDiffCallback : DiffUtil.ItemCallback<MarketingCampaignOffersCategoryVo>() {
    override fun areItemsTheSame(
        oldItem: MarketingCampaignOffersCategoryVo,
        newItem: MarketingCampaignOffersCategoryVo
    ): Boolean {
        return oldItem.category == newItem.category
    }

    override fun areContentsTheSame(
        oldItem: MarketingCampaignOffersCategoryVo,
        newItem: MarketingCampaignOffersCategoryVo
    ): Boolean {
        // If equals covers the selected flag, a selection toggle counts as a content change, so
        // the chip is rebound in place rather than removed and re-inserted.
        return oldItem == newItem
    }
}
