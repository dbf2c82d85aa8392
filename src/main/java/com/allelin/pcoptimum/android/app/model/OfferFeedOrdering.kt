/*
 * Data class wrapping one private flag that defaults to off.
 */
package com.allelin.pcoptimum.android.app.model

data class OfferFeedOrdering(private var alternateOrderingEnabled: Boolean = false)
