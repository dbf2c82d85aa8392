/*
 * Holds the screen state in a StateFlow and one-off events in a SharedFlow. Each dispatched action
 * reaches handleAction, which calls the subclass's reduce and publishes the returned state.
 */
package com.allelin.pcoptimum.android.app.core.ui.mvi

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.diagnostics.logFine

abstract class StatefulViewModel<Action, Event, State : Any>(initialState: State) : MviViewModel<Action>() {

    private val _state = MutableStateFlow(initialState)

    private val _event = MutableSharedFlow<Event>()

    val state = _state.asStateFlow()

    val event = _event.asSharedFlow()

    /**
     * Final, so subclasses change state only by returning it from reduce.
     */
    final override fun handleAction(action: Action) {
        val oldState = state.value

        // Timestamps are taken around reduce but not used further
        val start = System.nanoTime()
        val newState = action.reduce()

        val end = System.nanoTime()
        onStateChanged(oldState, newState)
        // StateFlow ignores a value equal to the current one, so a reduce returning an equal state
        // triggers no render.
        _state.value = newState
    }

    protected fun sendEvent(event: Event) {
        // Emitting on the io dispatcher lets callers send from non-suspending code.
        viewModelScope.launch(dispatchers.io) {
            _event.emit(event)
        }
    }

    private fun onStateChanged(current: State, future: State) {
    }

    abstract fun Action.reduce(): State

    override fun onCleared() {
        super.onCleared()
        logFine("onCleared")
    }
}
