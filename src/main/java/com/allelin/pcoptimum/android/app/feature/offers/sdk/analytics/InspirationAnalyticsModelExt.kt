/*
 * Maps offer data into InspirationAnalyticsModel records, either from an OfferDo and its enriched
 * content or from a TrackedOffer, and gives each OfferDo a section label based on its type flags.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.core.sdk.inspiration.analytics.internal.InspirationAnalyticsModel
import app.feed.TrackedOffer

/**
 * It is declared on the companion, so it is called as
 * InspirationAnalyticsModel.toInspirationEvent(offer). When enrichedContent is null, string
 * templating and toString yield "null:null" for tileId and "null" for tileName, the lists fall
 * back to empty and sponsorship falls back to false. The default itemPosition of -1 becomes
 * tilePosition "-1".
 */
fun InspirationAnalyticsModel.Companion.toInspirationEvent(
    offer: OfferDo,
    itemPosition: Int = -1
): InspirationAnalyticsModel {
    val baseContent = offer.enrichedContent
    return InspirationAnalyticsModel(
        tileId = "${baseContent?.campaignReferenceId}:${baseContent?.id}",
        tileCategory = offer.getOfferSectionName(),
        tileTemplate = "inspo",
        tileName = baseContent?.title.toString(),
        tileRestriction = baseContent?.restrictions ?: emptyList(),
        tileSponsorship = baseContent?.sponsored ?: false,
        tileClassifier = baseContent?.classifiers ?: emptyList(),
        tilePosition = itemPosition.toString(),
        addAdditionalData = false
    )
}

/**
 * tileCategory and addAdditionalData are not passed here, so the constructor's defaults apply to
 * them.
 */
fun InspirationAnalyticsModel.Companion.contentToInspirationEvent(
    content: TrackedOffer
): InspirationAnalyticsModel =
    InspirationAnalyticsModel(
        tileId = content.trackedId,
        tileTemplate = content.trackedSubCategory,
        tileName = content.trackedTitle,
        tileRestriction = content.trackedRestrictions,
        tileSponsorship = content.trackedSponsored,
        tileClassifier = content.trackedClassifiers,
        tilePuid = content.trackedPuid,
        tileModel = content.trackedModel,
        tilePosition = content.trackedPosition.toString()
    )

/**
 * The first true flag in this order wins, so an offer that is both weekly and exclusive is
 * labelled "weekly-offers"; an offer with no flag set gets an empty string.
 */
fun OfferDo.getOfferSectionName(): String {
    return when {
        isStandAloneFeaturedMarketingCampaignOffer -> "hero-offer-tile"
        isCategorizedFeaturedMarketingCampaignOffer -> "featured-campaign"
        isFeaturedMarketingCampaignOffer -> "marketing-campaign-carousel"
        isWeeklyOffer -> "weekly-offers"
        isExclusiveOffer -> "exclusive-offers"
        isSpecialOffer -> "offers-you-may-like"
        isDeferredOffer -> "saved-for-next-week"
        else -> ""
    }
}
