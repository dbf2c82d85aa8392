/*
 * Holds the whole screen state as one immutable value; every field has a default, so
 * IxbeTorState() is a valid starting state.
 */
package ixbetor

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo

data class IxbeTorState(
    val identityId: String = "",
    val loggedInMemberId: String = "",
    val selectedMemberId: String = "",
    val identity: IdentityDo? = null,
    val cardName: String? = null,
    val cardNumber: String? = null,
    val isAssignButtonEnabled: Boolean = false,
    val houseHoldMembers: List<IxbeTorHouseholdMemberVo> = emptyList(),
    val preferredName: String? = null
)
