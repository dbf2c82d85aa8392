/*
 * Defines use cases that return a flow of UiState. invoke wraps execute so that an upstream
 * exception is printed and emitted as a single UiState.Failure, and the upstream runs on
 * dispatcher.io.
 */
package ca.ld.pco.core.sdk.usecase.contract

import ca.ld.pco.core.sdk.common.UiState
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Represents Flow use case.
 *
 * @param P parameters type
 * @param R result type
 * */
interface FlowUseCase<in P : Any, R : Any> {

    operator fun invoke(parameters: P): Flow<UiState<R>> {
        return execute(parameters)
            .catch { e ->
                e.printStackTrace()
                emit(UiState.Failure(e))
            }
            .flowOn(dispatcher.io)
    }

    val dispatcher: PcoDispatchers

    fun execute(parameters: P): Flow<UiState<R>>

}
