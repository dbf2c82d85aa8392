/*
 * Claims a PCO member: the request goes to the activation service inside the network error
 * handler's flow chain, and the handler supplies the returned Flow.
 */
package com.allelin.pcoptimum.android.app.api.activation

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import kotlinx.coroutines.flow.Flow

class ActivationManager constructor(
        private val activationService: ActivationService,
        private val networkLoadingManager: ActiveRequestTransformer,
        private val networkErrorHandler: NetworkErrorHandler
) : IActivationManager {

    /**
     * Labels passed to the error handler to name each call.
     */
    companion object Constants {
        private const val CLAIM_PCO_MEMBER_ENDPOINT = "ActivationService::claimPcoMember"
        private const val CLAIM_PCO_MEMBER_AS_FLOW_ENDPOINT = "ActivationService::claimPcoMemberAsFlow"
    }

    override fun claimPcoMemberAsFlow(request: PcoClaimRequest): Flow<PcoClaimResponse> {
        // The suspend service call sits in a lambda, so this method sends nothing itself.
        return networkErrorHandler.networkChainAsFlow(true, CLAIM_PCO_MEMBER_AS_FLOW_ENDPOINT) {
            activationService.claimPcoMember(request)
        }
    }
}
