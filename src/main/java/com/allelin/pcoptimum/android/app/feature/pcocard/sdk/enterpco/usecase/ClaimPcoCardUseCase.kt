/*
 * Builds a claim request from the stored id token and the caller's identity id, then asks the
 * activation manager for a claim flow. Every response that flow emits is wrapped in
 * UiState.Success, and no loading or error state is produced here.
 */
package com.allelin.pcoptimum.android.app.feature.pcocard.sdk.enterpco.usecase

import app.auth.TokenManager
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import com.allelin.pcoptimum.android.app.api.activation.IActivationManager
import com.allelin.pcoptimum.android.app.api.activation.PcoClaimRequest
import com.allelin.pcoptimum.android.app.api.activation.PcoClaimResponse
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ClaimPcoCardUseCase constructor(
    private val activationManager: IActivationManager,
    private val tokenManager: TokenManager,
    private val pcoDispatchers: PcoDispatchers
) : FlowUseCase<ClaimPcoCardParams, PcoClaimResponse> {

    override val dispatcher = pcoDispatchers

    override fun execute(parameters: ClaimPcoCardParams): Flow<UiState<PcoClaimResponse>> {
        val request = PcoClaimRequest(
            memberId = tokenManager.getIdToken(),
            cardNumber = parameters.identityId
        )

        return activationManager.claimPcoMemberAsFlow(request).map {
            UiState.Success(it)
        }
    }
}
