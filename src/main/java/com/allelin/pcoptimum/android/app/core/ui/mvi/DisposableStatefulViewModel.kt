package com.allelin.pcoptimum.android.app.core.ui.mvi

import it.b_2
import xs.m_2

abstract class DisposableStatefulViewModel<Action, Event, State : Any>(initialState: State) : MviViewModel2<Action, Event, State>(initialState) {
    private val disposables = b_2()

    /**
     * Receiver form lets a subclass call addToDisposables directly on an m_2 value.
     */
    protected fun m_2.addToDisposables() {
        disposables.a(this)
    }

    override fun onCleared() {
        // Superclass cleanup, including the log, runs before disposables.b().
        super.onCleared()
        disposables.b()
    }
}
