/*
 * Progress as current and goal counts, measured in dollars, visits or offers.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

data class OfferProgress(val units: OfferProgress.AcceleratorUnit, val current: Int, val goal: Int) {
    enum class AcceleratorUnit {
        DOLLARS,
        VISITS,
        OFFERS
    }
}
