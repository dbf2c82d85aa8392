/*
 * Fetches the points tied to a household invitation. It hands both ids from the parameters
 * straight to the repository and returns its flow unchanged, keeping no state of its own.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointDo
import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.PcoPointRepository
import kotlinx.coroutines.flow.Flow

public class GetPcoPointForHouseholdInvitationUseCase internal constructor(
    private val pcoPointRepository: PcoPointRepository
) : UseCase<GetPcoPointForHouseholdInvitationParameters, Flow<UiState<PcoPointDo>>> {

    override fun invoke(parameters: GetPcoPointForHouseholdInvitationParameters): Flow<UiState<PcoPointDo>> {
        // The household id goes first and the invitation id second, the reverse of their
        // declaration order in the parameters.
        return pcoPointRepository.getPcoPointForHouseholdInvitation(
            parameters.invitationHouseholdId,
            parameters.invitationId
        )
    }
}
