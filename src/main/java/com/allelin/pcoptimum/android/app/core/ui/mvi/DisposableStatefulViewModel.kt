package com.allelin.pcoptimum.android.app.core.ui.mvi

import rx.Subscription
import rx.subscriptions.CompositeSubscription

abstract class DisposableStatefulViewModel<Action, Event, State : Any>(initialState: State) : StatefulViewModel<Action, Event, State>(initialState) {
    private val disposables = CompositeSubscription()

    /**
     * Receiver form lets a subclass call addToDisposables directly on a Subscription.
     */
    protected fun Subscription.addToDisposables() {
        disposables.add(this)
    }

    override fun onCleared() {
        // Superclass cleanup, including the log, runs before disposables.clear().
        super.onCleared()
        disposables.clear()
    }
}
