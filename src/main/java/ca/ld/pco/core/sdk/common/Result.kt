package ca.ld.pco.core.sdk.common

import ca.ld.pco.core.sdk.network.common.ApiError
import ca.ld.pco.core.sdk.network.common.PcoException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

/**
 * Observe only successes, ignoring failures.
 */
suspend fun <T> Flow<UiState<T>>.collectSuccess(action: suspend (value: T) -> Unit) =
    unwrapSuccess().collect { action(it) }

/**
 * Passes each failure's throwable to [action] and keeps only the successes.
 */
fun <T> Flow<UiState<T>>.error(
    action: suspend (value: Throwable) -> Unit
): Flow<UiState<T>> = flow {
    // Failures are handed to action but never re-emitted, so only Success states reach downstream
    // collectors.
    collect { state ->
        if (state is UiState.Failure) {
            action(state.throwable)
        }
        if (state is UiState.Success) {
            emit(state)
        }
    }
}

/**
 * Returns data embedded in Success or null otherwise.
 */
fun <T> UiState<T>.dataOrNull(): T? {
    // A Success holding null also returns null, so a null result does not by itself mean failure.
    return if (this is UiState.Success) {
        this.data
    } else null
}

/**
 * Returns the Success data, or [fallback] when there is no Success or its data is null.
 */
fun <T> UiState<T>.getOrElse(fallback: T): T {
    return if (this is UiState.Success) {
        // A Success whose data is null yields fallback as well.
        this.data ?: fallback
    } else fallback
}


/**
 * Passes each success data value to [action], letting every state through.
 */
fun <T> Flow<UiState<T>>.onSuccess(
    action: suspend (value: T) -> Unit
): Flow<UiState<T>> =
    onEach { if (it is UiState.Success) action(it.data) }

/**
 * Returns the API error of a failed state, or null otherwise.
 */
fun <T> UiState<T>.networkErrorOrNull(): ApiError? =
    (this as? UiState.Failure)?.throwable.let { throwable ->
        when (throwable) {
            is PcoException -> throwable.error
            else -> null
        }
    }

/**
 * Transforms a Flow<UiState<T>> into a Flow<T>, keeping only the success values.
 */
internal fun <T> Flow<UiState<T>>.unwrapSuccess(): Flow<T> = flow {
    // Every non-Success state is dropped, but null data inside a Success is still emitted.
    collect { state ->
        if (state is UiState.Success) {
            emit(state.data)
        }
    }
}

/**
 * Switches each success to the flow [transform] builds from its data (a newer success cancels the
 * older flow); failures and loading pass through unchanged.
 */
@OptIn(ExperimentalCoroutinesApi::class)
fun <T, R> Flow<UiState<T>>.transformSuccess(transform: suspend (value: T) -> Flow<UiState<R>>): Flow<UiState<R>> =
    flatMapLatest { state ->
        when (state) {
            is UiState.Success -> transform(state.data)
            is UiState.Failure -> flowOf(state)
            UiState.Loading -> flowOf(UiState.Loading)
        }
    }
