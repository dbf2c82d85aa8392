/*
 * Immutable render state for the categorized offers screen: a loading flag and the adapter items,
 * both empty or false by default.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.mvi

import com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter.MarketingCampaignCategorizedOffersAdapterSource

data class MarketingCampaignCategorizedOffersState(
    val loading: Boolean = false,
    val adapterSource: List<MarketingCampaignCategorizedOffersAdapterSource> = emptyList()
)
