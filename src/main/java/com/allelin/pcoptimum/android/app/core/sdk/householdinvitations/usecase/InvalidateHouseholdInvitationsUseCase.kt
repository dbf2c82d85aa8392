/*
 * Asks the repository to refresh household invitations; execute calls requestRefresh and returns
 * Unit, so callers get no result or state to wait on.
 */
package com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.core.sdk.householdinvitations.repository.HouseholdInvitationsRepository

class InvalidateHouseholdInvitationsUseCase(
    private val householdInvitationsRepository: HouseholdInvitationsRepository,
) : UseCase<Unit, Unit> {

    override fun execute(parameters: Unit) = householdInvitationsRepository.requestRefresh()
}
