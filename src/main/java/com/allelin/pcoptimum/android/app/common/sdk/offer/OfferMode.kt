/*
 * Pairs an integer value with how it applies: multiplier or flat.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

data class OfferMode(val type: OfferMode.Type, val value: Int) {
    enum class Type {
        MULTIPLIER,
        FLAT
    }

}
