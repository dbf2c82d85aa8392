/*
 * Observes the household invitation list: execute forwards its Unit parameter to the repository's
 * observe and returns that flow, which the UseCase contract types as UiState of a list of
 * Invitation.
 */
package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository.HouseholdInvitationsRepository
import invitation.Invitation
import kotlinx.coroutines.flow.Flow

class GetHouseholdInvitationsUseCase(private val householdInvitationsRepository: HouseholdInvitationsRepository) :
    UseCase<Unit, Flow<UiState<List<Invitation>>>> {
    override fun execute(parameters: Unit) = householdInvitationsRepository.observe(parameters)
}
