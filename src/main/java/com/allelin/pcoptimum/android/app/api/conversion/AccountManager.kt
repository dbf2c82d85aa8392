/*
 * Wraps the PCF claim endpoint for callers that use coroutine flows. pcfClaimAsFlow hands the
 * suspending AccountService.claimPcf call, as a lambda, to the network error handler with
 * handleError = true and an endpoint label, and returns the Flow that the handler builds.
 */
package com.allelin.pcoptimum.android.app.api.conversion

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import kotlinx.coroutines.flow.Flow

class AccountManager (
    private val accountService: AccountService,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler
) : IAccountManager {

    override fun pcfClaimAsFlow(request: PcfClaimRequest): Flow<PcfClaimResponse> =
        networkErrorHandler.networkChainAsFlow(
            handleError = true,
            endpointName = CLAIM_PCF_FLOW_END_POINT
        ) { accountService.claimPcf(request) }

    companion object AccountEndPoint {
        const val CIAM_PCF_END_POINT = "AccountService::claimPcf"
        const val CLAIM_PCF_FLOW_END_POINT = "AccountService::claimPcfAsFlow"
    }

}
