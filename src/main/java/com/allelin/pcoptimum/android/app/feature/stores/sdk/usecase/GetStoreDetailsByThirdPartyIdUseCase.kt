/*
 * Turns a store lookup by third-party id into a flow of UI states. The manager's store details are
 * wrapped as Success, and the upstream work runs on the IO dispatcher. A failure is logged and
 * does not reach the collector.
 */
package com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails
import app.diagnostics.logSevere
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetStoreDetailsByThirdPartyIdUseCase(
    private val storeLocatorManager: StoreLocatorManager,
    private val pcoDispatchers: PcoDispatchers
): UseCase<ThirdPartyIdParameters, Flow<UiState<StoreDetails>>> {
    /**
     * A null id is passed to the manager as an empty string. The second argument is the literal
     * true. Because catch comes after flowOn, it covers both the manager's flow and the mapping,
     * and it runs in the collector's context.
     */
    override fun invoke(parameters: ThirdPartyIdParameters): Flow<UiState<StoreDetails>> =
        storeLocatorManager.getStoreDetailsByThirdPartyId(parameters.id ?: "", true)
        .map { UiState.Success(it) }
        .flowOn(pcoDispatchers.io)
        // A failure only logs its message; the flow then completes without emitting
        .catch { logSevere(it.message ?: "") }
}
