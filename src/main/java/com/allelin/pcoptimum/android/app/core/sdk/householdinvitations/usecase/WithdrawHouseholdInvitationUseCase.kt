package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository.HouseholdInvitationsRepository
import invitation.Invitation
import kotlinx.coroutines.flow.Flow

class WithdrawHouseholdInvitationUseCase(private val householdInvitationsRepository: HouseholdInvitationsRepository) :
    UseCase<HouseholdInvitationsFilterParameters, Flow<UiState<List<Invitation>>>> {
    /**
     * Withdraws the invitation with the given id; the flow then gives the refreshed list of
     * pending invitations.
     */
    override fun execute(parameters: HouseholdInvitationsFilterParameters): Flow<UiState<List<Invitation>>> =
        householdInvitationsRepository.withdrawHouseholdInvitation(parameters.invitationId)
}
