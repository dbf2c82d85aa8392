/*
 * Accepts a household invitation through the repository and, from the onSuccess block of that
 * flow, refreshes the data the change touches: the member, PCO points, the points dashboard, the
 * invitation list and the household members. The flow returned to callers is the repository's
 * accept flow, so they see only the UiState of the accept call and not the state of the refreshes.
 */
package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.onSuccess
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.InvalidateAndGetHouseholdMembersUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.RefreshMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.InvalidatePcoPointUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.usecase.RefreshPointsDashboardUseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository.HouseholdInvitationsRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class AcceptHouseholdInvitationUseCase(
    private val householdInvitationsRepository: HouseholdInvitationsRepository,
    private val invalidateAndGetMemberUseCase: RefreshMemberUseCase,
    private val invalidateAndGetHouseholdMembersUseCase: InvalidateAndGetHouseholdMembersUseCase,
    private val invalidatePcoPointUseCase: InvalidatePcoPointUseCase,
    private val invalidatePointsDashboardUseCase: RefreshPointsDashboardUseCase,
    private val invalidateHouseholdInvitationsUseCase: InvalidateHouseholdInvitationsUseCase,
) : UseCase<AcceptHouseholdInvitationParameters, Flow<UiState<Unit>>> {

    override fun execute(parameters: AcceptHouseholdInvitationParameters): Flow<UiState<Unit>> {
        // Only parameters.invitationId is passed on to the repository; no other part of the
        // parameters object is read here.
        return householdInvitationsRepository.acceptHouseholdInvitation(parameters.invitationId)
            .onSuccess {
                // first() suspends until each refresh flow gives its first value (they are shared
                // flows that never complete). The three calls between them are not awaited.
                invalidateAndGetMemberUseCase.execute(Unit).first()
                // These three run only after the member refresh has given its first value, and the
                // household members are fetched after them, so the block ends on fresh household
                // data.
                invalidatePcoPointUseCase.execute(Unit)
                invalidatePointsDashboardUseCase.execute(Unit)
                invalidateHouseholdInvitationsUseCase.execute(Unit)
                invalidateAndGetHouseholdMembersUseCase.execute(Unit).first()
            }
    }
}
