/*
 * Declares the closed set of actions for joining a household, so a `when` over them can be
 * exhaustive without an else branch. Refresh, Start and Stop carry no data.
 */
package app.household.join

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import invitation.Invitation

sealed class JoinHouseholdAction {
    data class Init(val invitationId: String) : JoinHouseholdAction()
    object Refresh : JoinHouseholdAction()
    data class UpdateMemberPoints(val points: Int) : JoinHouseholdAction()
    data class UpdateHouseholdPoints(val points: Int) : JoinHouseholdAction()
    /**
     * The invitation is nullable, so whatever handles this action must cope with a missing one.
     */
    data class HouseholdInvitationFetched(val householdInvitation: Invitation?) : JoinHouseholdAction()
    data class UpdateSelfHouseholdMembers(val householdMembers: List<HouseholdMemberDo>) : JoinHouseholdAction()
    data class UpdateInviterHouseholdMembers(val householdMembers: List<HouseholdMemberDo>) : JoinHouseholdAction()
    data class UpdateAlreadyJoined(val alreadyJoined: Boolean) : JoinHouseholdAction()
    object Start : JoinHouseholdAction()
    object Stop : JoinHouseholdAction()
}
