/*
 * Holds a badge's text plus its text and badge colors.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

data class OfferBadgeVo(
    val badgeText: String,
    val badgeTextColor: Int,
    val badgeColor: Int
)
