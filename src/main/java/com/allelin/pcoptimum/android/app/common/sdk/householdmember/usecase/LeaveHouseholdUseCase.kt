/*
 * Removes the signed-in member from their household and then refreshes the cached data that
 * depends on membership. The member's state is read first, and loading and failure states from it
 * are passed straight to the caller. The first success supplies the householdId for the
 * repository's leave call. Every state of that call is then emitted in turn, with the refresh
 * steps attached through onSuccess in a fixed order.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase

import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.onSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMembersRepository
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.GetMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.RefreshMemberUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.InvalidatePcoPointUseCase
import com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard.usecase.RefreshPointsDashboardUseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.InvalidateHouseholdInvitationsUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformWhile

/**
 * The parameter is Unit, so every input comes from the injected collaborators and the token
 * manager.
 */
class LeaveHouseholdUseCase(
    private val householdMembersRepository: HouseholdMembersRepository,
    private val tokenManager: TokenManager,
    private val getMemberUseCase: GetMemberUseCase,
    private val invalidateAndGetMemberUseCase: RefreshMemberUseCase,
    private val invalidatePcoPointUseCase: InvalidatePcoPointUseCase,
    private val invalidatePointsDashboardUseCase: RefreshPointsDashboardUseCase,
    private val invalidateHouseholdInvitationsUseCase: InvalidateHouseholdInvitationsUseCase,
    private val getHouseholdMembersUseCase: GetHouseholdMembersUseCase,

    ) : UseCase<Unit, Flow<UiState<Unit>>> {
    override fun execute(parameters: Unit): Flow<UiState<Unit>> {
        // This is created once per execute call, outside the flow builder, so each collection of
        // the returned flow reuses this same flow object.
        val memberState = getMemberUseCase.execute(Repository.FetchMode.STANDARD)
        return flow {
            // The first Success from the member flow starts the leave request for that member's
            // householdId; the flow stops there, as the refresh below makes it emit the new household.
            memberState.transformWhile { emit(it); it !is UiState.Success }.collect {
                // Only Loading, Failure and the first Success reach this point, because
                // transformWhile stops after the first Success.
                when (it) {
                    is UiState.Failure -> emit(it)
                    UiState.Loading -> {
                        emit(UiState.Loading)
                    }

                    is UiState.Success -> {
                        // memberId is read from the token manager's idToken, not from the member
                        // record; only householdId comes from the member.
                        it.data.let { member ->
                            emitAll(
                                householdMembersRepository.leaveHousehold(
                                    memberId = tokenManager.idToken,
                                    householdId = member.householdId
                                ).onSuccess {
                                    // Refresh cached member, points and household data after leaving
                                    invalidateAndGetMemberUseCase.execute(Unit).first()
                                    // This runs only after the refreshed member flow's first state
                                    // arrives, since first() suspends until then and throws if
                                    // that flow completes without emitting.
                                    invalidatePcoPointUseCase.invalidate(Unit)
                                    invalidatePointsDashboardUseCase.execute(Unit)
                                    invalidateHouseholdInvitationsUseCase.execute(Unit)
                                    // This fetch runs last, after the invalidations. Its first
                                    // state is awaited and then discarded.
                                    getHouseholdMembersUseCase.invoke(
                                        Repository.FetchMode.STANDARD
                                    ).first()
                                }
                            )
                        }

                    }
                }
            }
        }
    }
}
