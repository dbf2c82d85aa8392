/*
 * Turns a list of stores into one flow of that list, filling in each store's flyers and flyer
 * status as its flyer request reports states. execute builds one flow per store through
 * fetchFlyersForStore, which wraps the state flow from GetFlyersUseCase in StoreFlyersFlow.
 * FlyersCombinedFlow then merges these per-store flows into lists. Store objects are changed in
 * place, so each emitted list holds the same instances that were passed in.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.flyer.Flyer
import com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.FlyersRequestParameters
import com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase.GetFlyersUseCase
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class GetFlyersForStoresUseCase(
    private val getFlyersUseCase: GetFlyersUseCase,
) : UseCase<List<Store>, Flow<List<Store>>> {
    override fun execute(parameters: List<Store>): Flow<List<Store>> {
        val flowArray = parameters.map {
            fetchFlyersForStore(it)
        }.toTypedArray()
        return FlyersCombinedFlow(
            flowArray = flowArray,
        )
    }

    private fun fetchFlyersForStore(store: Store): Flow<Store> {
        // The status is set when the flow is built, not when it is collected, so stores read
        // FETCHING as soon as execute returns.
        store.flyerStatus = FlyerStatus.FETCHING
        val flyersFlow = getFlyersUseCase.execute(
            FlyersRequestParameters(
                store = store,
            ),
        )
        return StoreFlyersFlow(flyersFlow = flyersFlow, store = store)
    }

    private class FlyersCombinedFlow(
        private val flowArray: Array<Flow<Store>>,
    ) : Flow<List<Store>> {
        override suspend fun collect(collector: FlowCollector<List<Store>>) {
            // combine waits until every store's flow has emitted once. After that, any store
            // update re-emits the whole list in input order. No stores give one empty list.
            if (flowArray.isEmpty()) collector.emit(emptyList()) else combine(*flowArray) {
                it.toList()
            }.collect(collector)
        }
    }

    private class StoreFlyersFlow(
        private val flyersFlow: Flow<UiState<List<Flyer?>?>>,
        private val store: Store,
    ) : Flow<Store> {
        override suspend fun collect(collector: FlowCollector<Store>) {
            // A state with no data (dataOrNull is null) takes the FETCHED branch and sets flyers
            // to null. Data [f1, null] gives flyers [f1] and FETCHED. Data [] gives EMPTY and
            // leaves flyers as they were.
            flyersFlow.collect {
                // Only an empty list marks the store as having no flyers
                val status = if (it.dataOrNull()?.isEmpty() == true) {
                    FlyerStatus.EMPTY
                } else {
                    store.flyers = it.dataOrNull()?.filterNotNull()
                    FlyerStatus.FETCHED
                }
                store.flyerStatus = status
                // The same store object is emitted for every state.
                collector.emit(store)
            }
        }
    }
}
