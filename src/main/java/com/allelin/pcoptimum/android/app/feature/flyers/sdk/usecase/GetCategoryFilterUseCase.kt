/*
 * Exposes the store locator's category filters as a flow of UI states. execute resolves an
 * all-stores label and asks the manager for filters with it. It then wraps that flow so that each
 * emitted filter reaches collectors as a success state. No loading or error states are emitted by
 * this wrapper.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GetCategoryFilterUseCase(
    private val storeLocatorManager: StoreLocatorManager,
    private val resourceLoader: AndroidResourceLoader
) :
    UseCase<Unit, Flow<UiState<PcoCategoryFilter>>> {

    // Wraps every filter emitted by the source flow in UiState.Success.
    private class CategoryFilterFlow(private val flow: Flow<PcoCategoryFilter>) :
        Flow<UiState.Success<PcoCategoryFilter>> {
        /**
         * The flow is cold: the source flow is collected only when a downstream collector calls
         * collect, and it is collected again on each call.
         */
        override suspend fun collect(collector: FlowCollector<UiState.Success<PcoCategoryFilter>>) {
            flow.collect(CategoryFilterFlowCollector(collector))
        }

        /**
         * Each raw filter is forwarded into the downstream collector, and the source waits while
         * the downstream emit suspends.
         */
        private class CategoryFilterFlowCollector(private val collector: FlowCollector<UiState.Success<PcoCategoryFilter>>) :
            FlowCollector<PcoCategoryFilter> {
            override suspend fun emit(value: PcoCategoryFilter) {
                collector.emit(UiState.Success(value))
            }
        }
    }

    override fun execute(parameters: Unit): Flow<UiState<PcoCategoryFilter>> {
        // The label is resolved once per execute call, when the flow is built, not each time the
        // flow is collected.
        val allstores = resourceLoader.getFormattedString(R.string.storelocator_filters_all_stores)

        return CategoryFilterFlow(storeLocatorManager.getCategoryFilters(allstores, true))
    }
}
