/*
 * Gives view models two Rx subscription groups: one for general work and one for subscriptions
 * tied to the resume and pause cycle. Adding a null subscription does nothing. Clearing a group
 * unsubscribes its members but leaves the group usable for later adds. clearAllSubscriptions
 * clears both groups, so overrides must call super to keep that behaviour.
 */
package app.subscription

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import rx.subscriptions.CompositeSubscription
import rx.Subscription

open class SubscriptionViewModel : ViewModel() {
    private val compositeSubscription = CompositeSubscription()
    private val onResumeOnPauseCompositeSubscription = CompositeSubscription()

    fun addOnResumeOnPauseSubscription(subscription: Subscription?) {
        subscription?.let {
            onResumeOnPauseCompositeSubscription.add(it)
        }
    }

    fun addSubscription(subscription: Subscription?) {
        subscription?.let {
            compositeSubscription.add(it)
        }
    }

    fun clearSubscriptions() {
        compositeSubscription.clear()
    }

    fun clearOnResumeOnPauseSubscriptions() {
        onResumeOnPauseCompositeSubscription.clear()
    }

    @CallSuper
    open fun clearAllSubscriptions() {
        clearOnResumeOnPauseSubscriptions()
        clearSubscriptions()
    }
}
