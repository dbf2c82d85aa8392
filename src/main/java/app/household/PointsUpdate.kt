/*
 * Closed set of point updates: member or household values carrying a count, or the parameterless
 * Reset and Clear.
 */
package app.household

sealed class PointsUpdate {
    data class UpdateMemberPoints(val points: Int) : PointsUpdate()
    data class UpdateHouseholdPoints(val points: Int) : PointsUpdate()
    object Reset : PointsUpdate()
    object Clear : PointsUpdate()
}
