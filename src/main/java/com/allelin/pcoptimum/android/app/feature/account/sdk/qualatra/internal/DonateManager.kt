/*
 * Implements DonateRepository by wrapping two QualaTraApi calls in
 * NetworkErrorHandler.networkChainAsFlow, each with handleError set to true and its own endpoint
 * tag, and returns the results as flows.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.internal

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler
import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model.DonateRequest
import app.donate.QualaTraApi
import app.donate.DonateRepository
import kotlinx.coroutines.flow.Flow

internal class DonateManager(
    private val donateService: QualaTraApi,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler,
) : DonateRepository {

    companion object {
        /**
         * Passed as endpointName, so each call is reported under a distinct tag.
         */
        private const val GET_CHARITY_NAMES_ERROR_TAG = "DonateService::getCharitiesAsSuspend"
        private const val DONATE_POINTS_ERROR_TAG = "DonateService::qualaTraAsSuspend"
    }

    override fun getCharityNames(): Flow<List<String>> =
        networkErrorHandler.networkChainAsFlow(
            handleError = true,
            endpointName = GET_CHARITY_NAMES_ERROR_TAG,
            networkRequest = {
                donateService.getCharities().charities.orEmpty()
            }
        )

    override fun donate(request: DonateRequest): Flow<Unit> =
        networkErrorHandler.networkChainAsFlow(
            handleError = true,
            endpointName = DONATE_POINTS_ERROR_TAG,
            networkRequest = { donateService.qualaTra(request) }
        )
}
