package com.allelin.pcoptimum.android.app.common.sdk.offer

/**
 * Domain class for details related to the subcopy of an offer.
 */
data class OfferSubcopyDo(val value: Int, val units: Units) {
    /**
     * Only these two units exist, so adding one changes every exhaustive when over Units.
     */
    enum class Units {
        DOLLARS,
        PERCENT
    }
}
