/*
 * Holds a hero flag, optional exclusive section and banner alpha.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

data class OfferBannerVo(
    val isHeroBanner: Boolean,
    val exclusiveSectionVo: OfferBannerExclusiveSectionVo?,
    val bannerAlpha: Float
)
