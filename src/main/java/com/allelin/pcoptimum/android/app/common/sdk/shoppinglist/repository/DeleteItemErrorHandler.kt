/*
 * Reports a delete failure to the collector as a Failure holding a new NoSuchElementException; the
 * received throwable is not passed on.
 */
package com.allelin.pcoptimum.android.app.common.sdk.shoppinglist.repository

import ca.ld.pco.core.sdk.common.UiState
import kotlinx.coroutines.flow.FlowCollector

internal class DeleteItemErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<UiState<Unit>>,
        throwable: Throwable
    ) {
        collector.emit(UiState.Failure(NoSuchElementException()))
    }
}
