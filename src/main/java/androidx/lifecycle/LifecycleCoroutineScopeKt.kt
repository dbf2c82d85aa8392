/*
 * Returns the one LifecycleCoroutineScope cached on this Lifecycle, creating it on first use with
 * a SupervisorJob and the immediate main dispatcher.
 */
package androidx.lifecycle

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * @return [LifecycleCoroutineScope] associated with this [Lifecycle] object.
 */
val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        while (true) {
            // Check if we have coroutine scope
            val existing = mInternalScopeRef.get() as LifecycleCoroutineScopeImpl?
            if (existing != null) {
                return existing
            }
            val newScope = LifecycleCoroutineScopeImpl(
                this,
                SupervisorJob() + Dispatchers.Main.immediate
            )
            // Only the thread whose compareAndSet swaps out null registers and returns its scope;
            // a losing thread loops and returns the winner's scope.
            if (mInternalScopeRef.compareAndSet(null, newScope)) {
                newScope.register()
                return newScope
            }
        }
    }
