package com.allelin.pcoptimum.android.app.view.howpointswork

/**
 * Simple data class representing one earn and redeem banner.
 *
 * @param title           String resource for the banner title.
 * @param body            String resource for the banner body text.
 * @param logo            Drawable resource for the banner logo (or `-1` for none).
 * @param showMixBanner   Whether to show the mix banner in this card.
 * @param showBannerLogo  Whether to display the brand logo in this card.
 */
data class EarnAndRedeemBanner(
    val title: Int,
    val body: Int,
    var logo: Int,
    val showMixBanner: Boolean,
    val showBannerLogo: Boolean
)
