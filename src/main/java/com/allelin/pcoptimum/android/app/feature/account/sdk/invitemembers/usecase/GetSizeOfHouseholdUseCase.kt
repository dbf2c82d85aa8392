/*
 * Reports household size as a UiState stream. Each use case's result is reduced to a count, and
 * the two counts are summed and wrapped in Success. Any upstream exception is logged and emitted
 * as a single Failure, which ends the flow.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.invitemembers.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase.GetHouseholdMembersUseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase.GetHouseholdInvitationsUseCase
import app.diagnostics.ErrorReporter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetSizeOfHouseholdUseCase(
    private val getHouseholdMembersUseCase: GetHouseholdMembersUseCase,
    private val getHouseholdInvitationsUseCase: GetHouseholdInvitationsUseCase,
    private val errorLogger: ErrorReporter,
) : UseCase<Unit, Flow<UiState<Int>>> {
    // Household size counts current members plus pending invitations.
    override fun invoke(parameters: Unit): Flow<UiState<Int>> {
        // combine waits until both counts have emitted once, then re-sums whenever either emits,
        // so 3 members and 2 invitations give 5.
        return combine(getMemberCount(), getInvitationCount()) {
            membersCount, invitationCount -> membersCount + invitationCount
        }.map<Int, UiState<Int>> {
            UiState.Success(it)
        }.catch {
            errorLogger.logException(it)
            emit(UiState.Failure(it))
        }
    }

    /**
     * When dataOrNull yields null, the size counts as 0 rather than failing the sum.
     */
    private fun getInvitationCount() = getHouseholdInvitationsUseCase(Unit).map { it.dataOrNull()?.size ?: 0 }
    private fun getMemberCount() = getHouseholdMembersUseCase(Repository.FetchMode.STANDARD).map { it.dataOrNull()?.size ?: 0 }
}
