/*
 * Fetches store details for a location id through the store locator manager. Each result is
 * wrapped in UiState.Success, and the upstream work runs on the IO dispatcher.
 */
package com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase

import app.diagnostics.logSevere
import app.dispatchers.PcoDispatchers
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GetStoreDetailsByLocationIdUseCase(
    private val storeLocatorManager: StoreLocatorManager,
    private val pcoDispatchers: PcoDispatchers,
) : UseCase<StoreDetailsParameters, Flow<UiState<StoreDetails?>>> {
    override fun execute(parameters: StoreDetailsParameters): Flow<UiState<StoreDetails?>> {
        // The numeric id is passed as a string. Because flowOn comes before catch, fetching and
        // mapping run on IO. Errors are only logged, and the flow then ends without emitting
        // anything.
        return storeLocatorManager.getStoreDetails(parameters.location.id.toString())
            .map { UiState.Success(it) }
            .flowOn(pcoDispatchers.io)
            .catch { exception: Throwable -> logSevere(exception.message ?: "") }
    }
}
