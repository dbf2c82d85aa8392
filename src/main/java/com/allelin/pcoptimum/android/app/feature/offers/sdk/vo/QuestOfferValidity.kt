/*
 * Pairs the shown validity text with its alternate text variant.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.vo

data class QuestOfferValidity(
    val validityText: String,
    val validityAltText: String
)
