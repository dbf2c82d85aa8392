package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

/**
 * Data Object for feature flags for Offers.
 */
data class OfferFeaturesVo(
    val isEnrichedOffersEnabled: Boolean = false
)
