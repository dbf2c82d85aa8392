package com.allelin.pcoptimum.android.app.core.ui.mvi

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

abstract class MviViewModel<Action> : BaseViewModel() {
    private val actions = MutableSharedFlow<Action>()

    init {
        // Started at once, so the collector is subscribed before the first dispatch.
        viewModelScope.launch(dispatchers.io, CoroutineStart.UNDISPATCHED) {
            // A single collector runs handleAction one action at a time, so a slow handler delays
            // later emits.
            actions.collect { action -> handleAction(action) }
        }
    }

    // call this function to dispatch a new action to handleAction
    fun dispatch(action: Action) {
        // Launches rather than suspends, so callers can send from non-suspending code such as UI
        // callbacks; started at once, so actions reach handleAction in the order they are sent.
        viewModelScope.launch(dispatchers.io, CoroutineStart.UNDISPATCHED) {
            actions.emit(action)
        }
    }

    // this function is our consumer where we process all actions one by one
    protected abstract fun handleAction(action: Action)
}
