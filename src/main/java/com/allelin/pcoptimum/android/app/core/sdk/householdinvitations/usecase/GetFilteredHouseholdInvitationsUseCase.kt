package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository.HouseholdInvitationsRepository
import invitation.Invitation
import kotlinx.coroutines.flow.Flow

class GetFilteredHouseholdInvitationsUseCase(private val householdInvitationsRepository: HouseholdInvitationsRepository) :
    UseCase<HouseholdInvitationsFilterParameters, Flow<UiState<List<Invitation>>>> {
    /**
     * Only the filters field of the parameters is forwarded. The matching is left entirely to
     * getFilteredInvitations.
     */
    override fun execute(parameters: HouseholdInvitationsFilterParameters): Flow<UiState<List<Invitation>>> =
        householdInvitationsRepository.getFilteredInvitations(filters = parameters.filters)
}
