/*
 * execute hands the given list of InvitationRequestDto to the repository's
 * inviteMembersToHousehold and returns that flow unchanged, with the resulting list of Invitation
 * objects as its success value; no filtering or mapping happens here.
 */
package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository.HouseholdInvitationsRepository
import household.invitation.dto.InvitationRequestDto
import invitation.Invitation
import kotlinx.coroutines.flow.Flow

class GetHouseholdInvitationsByIdsUseCase(private val householdInvitationsRepository: HouseholdInvitationsRepository) :
    UseCase<List<InvitationRequestDto>, Flow<UiState<List<Invitation>>>> {
    override fun execute(parameters: List<InvitationRequestDto>): Flow<UiState<List<Invitation>>> =
        householdInvitationsRepository.inviteMembersToHousehold(parameters)
}
