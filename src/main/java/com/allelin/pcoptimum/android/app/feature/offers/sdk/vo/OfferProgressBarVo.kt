package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

/**
 * Data Object for presenting an offer progress bar.
 */
data class OfferProgressBarVo(
    val currentProgress: Int,
    val maxProgress: Int,
    val isProgressBarSegmented: Boolean,
    val progressRatioText: String?
)
