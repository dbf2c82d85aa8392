package app.marketing.campaign

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo

/**
 * externalLink may be null; the other three fields must always be given.
 */
data class MarketingCampaignOfferCta(
    val offer: OfferDo,
    val position: Int,
    val externalLink: String?,
    val isStandAlone: Boolean
)
