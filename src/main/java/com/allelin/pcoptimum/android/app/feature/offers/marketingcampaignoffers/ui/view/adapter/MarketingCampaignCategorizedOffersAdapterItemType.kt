/*
 * Lists the row kinds, and each ordinal doubles as the RecyclerView view type.
 */
package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.ui.view.adapter

enum class MarketingCampaignCategorizedOffersAdapterItemType {
    HEADER,
    CATEGORY_FILTER,
    OFFER,
    ERROR_STATE,
}
