/*
 * Wraps the error-state layout. It has no bind method, so the adapter shows it exactly as
 * inflated.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ErrorStateMarketingCampaignBinding

internal class MarketingCampaignCategorizedErrorStateViewHolder(
    binding: ErrorStateMarketingCampaignBinding,
) :
    RecyclerView.ViewHolder(binding.containerLayout)
