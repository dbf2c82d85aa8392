/*
 * Asks the household members repository to refresh, with no result returned.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.householdmember.HouseholdMembersRepository

class InvalidateHouseholdMembersUseCase(
    private val householdMembersRepository: HouseholdMembersRepository
) : UseCase<Unit, Unit> {
    override fun invoke(parameters: Unit) {
        // Only requests the refresh; it does not collect or return the new data.
        householdMembersRepository.requestRefresh()
    }
}
