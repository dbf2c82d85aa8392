/*
 * Immutable set of per-section flags whose two summary flags are computed once at construction;
 * copy() builds a new instance, so the summaries are recomputed.
 */
package app.dashboard

data class ReducerTracker(
    val arrangements: Boolean = false,
    val header: Boolean = false,
    val eCommButton: Boolean = false,
    val messageSection: Boolean = false,
    val offerSection: Boolean = false,
    val homeStore: Boolean = false,
    val topPick: Boolean = false,
    val heroPromo: Boolean = false,
    val targetedHeroPromo: Boolean = false
) {
    /**
     * True only when arrangements and the seven section flags are all set; header is not
     * consulted.
     */
    val allEnabled: Boolean = arrangements &&
            eCommButton &&
            messageSection &&
            offerSection &&
            homeStore &&
            topPick &&
            heroPromo &&
            targetedHeroPromo

    /**
     * True when any of the seven section flags is set; arrangements and header are ignored, so a
     * tracker with only those set gives false.
     */
    val anyEnabled: Boolean = eCommButton ||
            messageSection ||
            offerSection ||
            homeStore ||
            topPick ||
            heroPromo ||
            targetedHeroPromo
}
