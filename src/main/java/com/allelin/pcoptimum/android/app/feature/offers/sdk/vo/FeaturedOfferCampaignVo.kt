/*
 * Bundles an OfferDo with display values: styled spannable text, color ints, and an optional badge
 * and footer button.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

import android.text.SpannableStringBuilder
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo

data class FeaturedOfferCampaignVo(
    val pcoOffer: OfferDo,
    val headerLabel: String,
    val imageUrl: String?,
    val rewardText: SpannableStringBuilder,
    val rewardTextColor: Int,
    val description: SpannableStringBuilder,
    val discoveryText: String?,
    val stateText: String?,
    val onOfferClicked: (() -> Unit)?,
    val badge: OfferBadgeVo?,
    val footerCtaButton: OfferCtaButton?
)
