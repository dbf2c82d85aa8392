package ca.ld.pco.core.sdk.common

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

/**
 * Collects the first value of each flow concurrently and returns the values
 * in the order of the flows.
 */
suspend fun <T> awaitAllFlows(vararg flows: Flow<T>): List<T> =
    coroutineScope {
        // If any flow fails or completes without emitting, first() throws; coroutineScope then
        // cancels the others and rethrows.
        flows.map { flow ->
            async { flow.first() } // first value emitted by the flow
        }.awaitAll()
    }

/**
 * Runs [action] with the throwable of each [UiState.Failure] that passes; every state goes on
 * unchanged.
 */
fun <T> Flow<UiState<T>>.onError(action: suspend (Throwable) -> Unit): Flow<UiState<T>> =
    onEach { state -> if (state is UiState.Failure) action(state.throwable) }
