/*
 * Holds a color, optional title, image resource id and alt text.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

data class OfferBannerExclusiveSectionVo(
    val backgroundColor: Int,
    val title: String?,
    val imageResId: Int,
    val imageAltText: String
)
