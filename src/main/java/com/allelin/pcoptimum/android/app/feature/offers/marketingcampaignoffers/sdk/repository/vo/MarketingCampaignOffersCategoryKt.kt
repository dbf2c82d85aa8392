/*
 * Maps a tag string to its category by scanning entries in declaration order. The match is exact
 * and case-sensitive, and an unknown tag returns null.
 */
@file:JvmName("MarketingCampaignOffersCategoryKt")

package com.allelin.pcoptimum.android.app.feature.offers.marketingcampaignoffers.sdk.repository.vo

internal fun String.findCategoryByTag(): MarketingCampaignOffersCategory? {
    for (category in MarketingCampaignOffersCategory.values()) {
        if (category.tag == this) {
            return category
        }
    }
    return null
}
