/*
 * Fetches one household invitation by id: execute passes parameters.invitationId to the
 * repository's getHouseholdInvitationById and returns that flow of UiState-wrapped Invitation
 * unchanged, adding no logic of its own.
 */
package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository.HouseholdInvitationsRepository
import invitation.Invitation
import kotlinx.coroutines.flow.Flow

class GetHouseholdInvitationUseCase(private val householdInvitationsRepository: HouseholdInvitationsRepository) :
    UseCase<GetHouseholdInvitationParameters, Flow<UiState<Invitation>>> {
    override fun execute(parameters: GetHouseholdInvitationParameters): Flow<UiState<Invitation>> =
        householdInvitationsRepository.getHouseholdInvitationById(parameters.invitationId)
}
