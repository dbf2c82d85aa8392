package app.marketing.campaign

import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer

/**
 * shopNowUrl may be null; the other three fields must always be given.
 */
data class MarketingCampaignOfferCta(
    val offer: Offer,
    val position: Int,
    val shopNowUrl: String?,
    val isStandAlone: Boolean
)
