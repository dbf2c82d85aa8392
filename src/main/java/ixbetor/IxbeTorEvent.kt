/*
 * Lists the inputs the member assignment screen handles: setup with an identity id, loaded members
 * and identity, a member choice, and the screen-loaded, assign and back actions.
 */
package ixbetor

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

sealed class IxbeTorEvent {
    data class Init(val identityId: String) : IxbeTorEvent()
    data class UpdateHouseholdMember(val houseHoldMembers: List<HouseholdMemberDo>) : IxbeTorEvent()
    /**
     * The identity is nullable, so any handler must cope with a fetch that returned none.
     */
    data class MemberIdentityFetched(val identity: IdentityDo?) : IxbeTorEvent()
    data class OnMemberSelected(val selectedMember: String) : IxbeTorEvent()
    object OnScreenLoaded : IxbeTorEvent()
    object OnAssignClicked : IxbeTorEvent()
    object OnBackPressed : IxbeTorEvent()
}
