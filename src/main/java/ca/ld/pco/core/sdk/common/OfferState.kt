package ca.ld.pco.core.sdk.common

/**
 * State of an offer.
 */
enum class OfferState {
    /** Offer is active and available. */
    AVAILABLE,

    /** Offer has been completed but not acknowledged by the user. */
    COMPLETE,

    /** Offer has been completed and acknowledged by the user. */
    ACKNOWLEDGED;

    companion object {
        /**
         * Maps by declaration order, so an index outside 0..2 throws IndexOutOfBoundsException.
         */
        fun fromOrdinal(ordinal: Int): OfferState = entries[ordinal]
    }
}
