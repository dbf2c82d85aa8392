/*
 * Looks up store details by a third-party id and exposes them as a flow of UI states. Each emitted
 * StoreDetails becomes a Success. An exception thrown upstream is turned into one Failure
 * emission, and then the flow completes.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetStoreDetailsByThirdPartyIdUseCase @Inject constructor(
    private val storeManager: StoreLocatorManager
) : UseCase<String, Flow<UiState<StoreDetails>>> {

    override operator fun invoke(parameters: String): Flow<UiState<StoreDetails>> {
        // The explicit type arguments widen each Success to UiState, so the catch block below can
        // emit a Failure into the same flow.
        return storeManager.getStoreDetailsByThirdPartyId(parameters, false).map<StoreDetails, UiState<StoreDetails>> {
            UiState.Success(it)
        }.catch {
            emit(UiState.Failure(it))
        }
    }
}
