/*
 * Fetches the members tied to a household invitation by handing both ids straight to the
 * repository.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMemberDo
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMembersRepository
import kotlinx.coroutines.flow.Flow

class GetHouseholdMembersFromInvitationUseCase(
    private val householdMembersRepository: HouseholdMembersRepository
) : UseCase<GetHouseholdMembersFromInvitationParameters, Flow<UiState<List<HouseholdMemberDo>>>> {

    override fun invoke(parameters: GetHouseholdMembersFromInvitationParameters): Flow<UiState<List<HouseholdMemberDo>>> {
        // The ids go in order, invitation first and then household, and the repository's flow is
        // returned unchanged, so all loading and failure states come from the repository.
        return householdMembersRepository.getHouseholdMembersFromInvitation(parameters.invitationId, parameters.householdId)
    }
}
