/*
 * Forces a fresh read of household members: it marks the repository for refresh, then returns the
 * usual household members stream in standard fetch mode.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.repository.contract.Repository.FetchMode
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import kotlinx.coroutines.flow.Flow

class InvalidateAndGetHouseholdMembersUseCase(
    private val invalidateHouseholdMembersUseCase: InvalidateHouseholdMembersUseCase,
    private val getHouseholdMembersUseCase: GetHouseholdMembersUseCase
) : UseCase<Unit, Flow<UiState<List<HouseholdMemberDo>>>> {

    override fun invoke(parameters: Unit): Flow<UiState<List<HouseholdMemberDo>>> {
        // Runs when invoke is called, not when the flow is collected, so collecting the returned
        // flow again does not request another refresh.
        invalidateHouseholdMembersUseCase.invoke(Unit)
        return getHouseholdMembersUseCase.invoke(FetchMode.STANDARD)
    }
}
