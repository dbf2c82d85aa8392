/*
 * Shown point total, zero by default, and whether the footer was dismissed.
 */
package app.points

data class PointsDisplayState(
    val points: Int = 0,
    val hasDismissedFooter: Boolean = false
)
