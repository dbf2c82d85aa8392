/*
 * Sealed set of one-off outcomes for the GalbeTor UI to act on: dismissing or finishing, opening
 * leave or cancel-invite views for a given member or invitation, or navigating to a destination.
 */
package app.galbetor

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.feature.account.ui.galbetor.viewmodel.GalbeTorViewModel
import invitation.Invitation

sealed class GalbeTorEffect {
    object Dismissed : GalbeTorEffect()
    object Finished : GalbeTorEffect()
    data class ShowLeaveView(val member: HouseholdMemberDo) : GalbeTorEffect()
    data class ShowCancelInviteView(val invitation: Invitation) : GalbeTorEffect()
    data class NavigateToDestination(val destination: GalbeTorViewModel.Destination) : GalbeTorEffect()
}
