/*
 * Groups four use cases, for household members, the member, household invitations and withdrawing
 * an invitation, into one value so a caller can receive them together. The data class adds no
 * logic beyond equality, copying and component access.
 */
package app.galtafen

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationsUseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.WithdrawHouseholdInvitationUseCase

data class GalbeTorUseCases(
    val householdMembersUseCase: GetHouseholdMembersUseCase,
    val memberUseCase: GetMemberUseCase,
    val householdInvitationsUseCase: GetHouseholdInvitationsUseCase,
    val withdrawHouseholdInvitationUseCase: WithdrawHouseholdInvitationUseCase,
)
