/*
 * Carousel data: the title and subtitle default to null, and the offers list is nullable but must
 * be passed.
 */
package app.marketing.campaign

import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.FeaturedOfferCampaignVo

data class MarketingCampaignCarouselVo(
    val title: String? = null,
    val subTitle: String? = null,
    val offers: List<FeaturedOfferCampaignVo>?
)
