package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

/**
 * Data object for swipe offers options
 */
data class OfferSwipeActions(
    val isSaveForNextWeekEnabled: Boolean,
    val isDontShowAgainEnabled: Boolean,

    val onSaveForNextWeekClicked: () -> Unit,
    val onDontShowAgainClicked: () -> Unit,
)
