/*
 * Immutable pair of redemption texts, either of which may be null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

data class OfferRedeemedTextValue(
    val congratulatoryText: String?,
    val mainText: String?
)
