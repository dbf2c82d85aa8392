/*
 * Bundles what the offer list needs to draw and drive one offer card: the source offer, optional
 * enriched content and banner, the image, styled reward and description text, state labels, and
 * the click, swipe, bottom-sheet and footer actions. The class has no behaviour of its own beyond
 * value semantics. equals and hashCode are written by hand over all seventeen constructor
 * properties. toString gives a shorter summary for logs.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

import android.text.SpannableStringBuilder
import androidx.annotation.ColorRes

import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDo
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferTextDo

/**
 * Display data for a [OfferDo].
 */
class OfferVo constructor(
    val pcoOffer: OfferDo,
    val enrichedContent: EnrichedContentVo?,
    val banner: OfferBannerVo?,
    val imageUrl: String?,
    val imageAlpha: Float,
    val rewardText: SpannableStringBuilder,
    @ColorRes val rewardTextColor: Int,
    val description: SpannableStringBuilder,
    val subcopy: String?,
    val stateText: String?,
    val hasDropShadow: Boolean,
    val onOfferClicked: (() -> Unit)?,
    val swipeActions: OfferSwipeActions?,
    val badge: OfferBadgeVo?,
    val progressBar: OfferProgressBarVo?,
    val bottomSheetActions: List<OfferBottomSheetActions>?,
    val footerCtaButton: OfferCtaButton?,
) {
    /**
     * Builds a log summary from a subset of the properties. Null strings, badge and swipe actions
     * print as empty text, and bottom-sheet actions print only their class simple names.
     */
    override fun toString(): String {
        val offerText: OfferTextDo = pcoOffer.offerText
        return "Offer(pcoOfferId=${pcoOffer.offerId}" +
            ", pcoOfferText=$offerText" +
            ",imageAlpha=$imageAlpha" +
            ", imageUrl=${imageUrl ?: ""}" +
            ", rewardTextColor='$rewardTextColor'" +
            ", subcopy='${subcopy ?: ""}'" +
            ", stateText=${stateText ?: ""}" +
            ", badge=" + (badge?.badgeText ?: "") +
            " swipeActions:" + (
                swipeActions?.let {
                    "isSaveForNextWeekEnabled=${it.isSaveForNextWeekEnabled}, " +
                        "isDontShowAgainEnabled=${it.isDontShowAgainEnabled}"
                } ?: ""
                ) +
            "footerCtaButton=" + footerCtaButton.let {
            // Each footer variant shows a different field: a cart toggle shows its action and an
            // external link shows its CTA text.
            when (it) {
                is OfferCtaButton.CartToggle -> it.action
                is OfferCtaButton.ExternalLink -> it.ctaText
                // An absent footer prints the literal word null rather than an empty string.
                null -> "null"
            }
        } +
            "bottomSheetActions=" + (bottomSheetActions?.map { "${it::class.java.simpleName}, " } ?: "")
    }

    /**
     * Checks identity, then type, then each property in declaration order. It returns false at the
     * first mismatch, so an instance is equal only when all seventeen properties match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OfferVo) return false

        if (pcoOffer != other.pcoOffer) return false
        if (enrichedContent != other.enrichedContent) return false
        if (banner != other.banner) return false
        if (imageUrl != other.imageUrl) return false
        if (imageAlpha != other.imageAlpha) return false
        if (rewardText != other.rewardText) return false
        if (rewardTextColor != other.rewardTextColor) return false
        if (description != other.description) return false
        if (subcopy != other.subcopy) return false
        if (stateText != other.stateText) return false
        if (hasDropShadow != other.hasDropShadow) return false
        // Function values that don't override equals compare by identity, so two cards built with
        // separately created click lambdas are unequal even if the lambdas do the same thing.
        if (onOfferClicked != other.onOfferClicked) return false
        if (swipeActions != other.swipeActions) return false
        if (badge != other.badge) return false
        if (progressBar != other.progressBar) return false
        if (bottomSheetActions != other.bottomSheetActions) return false
        if (footerCtaButton != other.footerCtaButton) return false

        return true
    }

    /**
     * Folds each property into the running value as 31 * result + hash, in the same order equals
     * checks them. Null contributes 0 and hasDropShadow contributes 1 or 0. For example, an offer
     * hash of 5 with no enriched content gives 31 * 5 + 0 = 155 after the second step. Any
     * property added to equals must be added here too, so that equal objects keep equal hashes.
     */
    override fun hashCode(): Int {
        var result = pcoOffer.hashCode()
        result = 31 * result + (enrichedContent?.hashCode() ?: 0)
        result = 31 * result + (banner?.hashCode() ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + imageAlpha.hashCode()
        result = 31 * result + rewardText.hashCode()
        result = 31 * result + rewardTextColor.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + (subcopy?.hashCode() ?: 0)
        result = 31 * result + (stateText?.hashCode() ?: 0)
        result = 31 * result + (if (hasDropShadow) 1 else 0)
        result = 31 * result + (onOfferClicked?.hashCode() ?: 0)
        result = 31 * result + (swipeActions?.hashCode() ?: 0)
        result = 31 * result + (badge?.hashCode() ?: 0)
        result = 31 * result + (progressBar?.hashCode() ?: 0)
        result = 31 * result + (bottomSheetActions?.hashCode() ?: 0)
        result = 31 * result + (footerCtaButton?.hashCode() ?: 0)
        return result
    }
}
