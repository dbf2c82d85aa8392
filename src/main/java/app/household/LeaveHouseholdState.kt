/*
 * Immutable pair of member and household point counts, both defaulting to zero.
 */
package app.household

data class LeaveHouseholdState(
    val pointsForMember: Int = 0,
    val pointsForHousehold: Int = 0,
)
