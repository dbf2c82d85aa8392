/*
 * A value holder that pairs a vertical scroll amount with whether the list header is visible, and
 * compares instances by both fields.
 */
package com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics

class OfferScrollDetails(
    private val scrollAmount: Int,
    private val isHeaderVisible: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other)
            return true
        if (other !is OfferScrollDetails)
            return false

        if (scrollAmount != other.scrollAmount)
            return false
        return isHeaderVisible == other.isHeaderVisible
    }

    /**
     * Combines the fields as 31 × scrollAmount plus 1 or 0, so (10, true) hashes to 311 and equal
     * objects get equal hashes.
     */
    override fun hashCode(): Int {
        var result = scrollAmount.hashCode()
        result = 31 * result + (if (isHeaderVisible) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "OfferScrollDetails(scrollAmount=$scrollAmount, isHeaderVisible=$isHeaderVisible)"
    }
}
