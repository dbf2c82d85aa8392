package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.analytics.contract

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.UpdateOfferRequestDto

/**
 * Reports analytics for the marketing campaign categorized offers screen. A null categoryTag is
 * reported as the default category rather than rejected.
 */
interface MarketingCampaignCategorizedOfferAnalytics {
    fun trackOfferLoaded(offer: OfferDo, categoryTag: String?, position: Int)
    /**
     * Implementations may send the screen view only once, so a later call with a different
     * category can be ignored.
     */
    fun trackScreenView(analyticsData: String, categoryTag: String?)
    fun getOfferAnalyticsData(offer: OfferDo, tilePosition: Int?): String
    fun trackOfferCtaClick(offer: OfferDo, categoryTag: String?, position: Int)
    fun trackFilterApplied(categoryTag: String?, filterCategory: String?)
    fun trackShoppingListAction(
        offer: OfferDo,
        categoryTag: String?,
        position: Int,
        shoppingListAction: UpdateOfferRequestDto.OfferStatusAction
    )

    /**
     * Track error at the offer load level of marketing campaign categorized offers screen
     */
    fun trackOfferLoadError()

    /**
     * Track offers impression at the given scroll position on screen
     */
    fun trackOfferImpression(position: Int, categoryTag: String?)
}
