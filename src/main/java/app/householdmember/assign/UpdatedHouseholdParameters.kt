/*
 * Input to the card item mapper: the members to show, the optional selected member id and the
 * logged-in member id.
 */
package app.householdmember.assign

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo

data class UpdatedHouseholdParameters(
    val householdMembers: List<HouseholdMemberDo>,
    val selectedMemberId: String?,
    val loggedInMemberId: String,
)
