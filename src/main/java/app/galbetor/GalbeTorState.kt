/*
 * Immutable snapshot of the GalbeTor screen, changed through copy(). Null member and invitation
 * lists differ from empty ones, and the color fields hold Android color resource IDs from R, not
 * ARGB values.
 */
package app.galbetor

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.sap.mdc.loblaw.nativ.R
import invitation.Invitation

data class GalbeTorState(
    val householdMembers: List<HouseholdMemberDo>? = null,
    val householdInvitations: List<Invitation>? = null,
    val childForEmptyState: Int = 0,
    val memberTitle: String? = null,
    val pendingMemberTitle: String? = null,
    val pcoiSubscriptionActive: Boolean = false,
    val currentMemberId: String = "",
    val statusBarColor: Int = R.color.ds_primary_3a,
    val toolbarTitleTextColor: Int = R.color.ds_primary_2a,
    val toolbarBackButtonColor: Int = R.color.ds_primary_2a,
    val toolbarBackgroundColor: Int = R.color.ds_primary_3a,
)
