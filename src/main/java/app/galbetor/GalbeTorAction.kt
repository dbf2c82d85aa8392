/*
 * Sealed set of inputs for the GalbeTor screen: user events such as clicks and back, the Initial,
 * Refresh and Reset signals, and updates carrying fresh member, invitation or subscription data.
 */
package app.galbetor

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import invitation.Invitation

sealed class GalbeTorAction {
    /**
     * Cases without a payload are objects, so each is one shared instance.
     */
    object Initial : GalbeTorAction()
    data class InvitationClicked(val invitation: Invitation) : GalbeTorAction()
    object Back : GalbeTorAction()
    object Refresh : GalbeTorAction()
    data class MeClicked(val member: HouseholdMemberDo) : GalbeTorAction()
    data class RemoveInvitation(val invitation: Invitation) : GalbeTorAction()
    data class UpdateHouseholdInvitations(val invitations: List<Invitation>) :
        GalbeTorAction()

    data class UpdateHouseholdMembers(
        val members: List<HouseholdMemberDo>,
    ) : GalbeTorAction()

    data class UpdatePcoiActive(val pcoiActive: Boolean) : GalbeTorAction()
    object Reset : GalbeTorAction()
}
