/*
 * Pairs one category with whether it is selected, defaulting to ALL, unselected.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo

data class MarketingCampaignOffersCategoryVo(
    val category: MarketingCampaignOffersCategory = MarketingCampaignOffersCategory.ALL,
    val selected: Boolean = false
)
