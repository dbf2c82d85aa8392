/*
 * Bundles eight use-case dependencies into one immutable holder, so a consumer can take them as a
 * single argument; it holds no logic and needs no call order.
 */
package app.obvezo

import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersFromInvitationUseCase
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.RefreshMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointForHouseholdInvitationUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.ObservePcoPointUseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.AcceptHouseholdInvitationUseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationUseCase

/**
 * As a data class, equals and hashCode delegate to the eight use cases; some names differ from
 * their types, e.g. getPcoPointForSelfUseCase holds an ObservePcoPointUseCase and
 * invalidateAndGetMemberUseCase a RefreshMemberUseCase.
 */
data class JoinHouseholdUseCases(
    val getHouseholdInvitationByIdUseCase: GetHouseholdInvitationUseCase,
    val getMemberUseCase: GetMemberUseCase,
    val getHouseholdMembersUseCase: GetHouseholdMembersUseCase,
    val getHouseholdMembersFromInvitationUseCase: GetHouseholdMembersFromInvitationUseCase,
    val acceptHouseholdInvitationUseCase: AcceptHouseholdInvitationUseCase,
    val getPcoPointForSelfUseCase: ObservePcoPointUseCase,
    val getPcoPointForHouseholdInvitationUseCase: GetPcoPointForHouseholdInvitationUseCase,
    val invalidateAndGetMemberUseCase: RefreshMemberUseCase
)
