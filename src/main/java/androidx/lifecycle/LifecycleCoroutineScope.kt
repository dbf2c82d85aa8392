package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base for lifecycle-tied scopes; launchWhenCreated wraps its block in lifecycle.whenCreated
 * inside this scope.
 */
abstract class LifecycleCoroutineScope : CoroutineScope {
    // The lifecycle this scope is tied to.
    abstract val lifecycle: Lifecycle

    /**
     * @return [kotlinx.coroutines.Job] of the launched coroutine.
     */
    fun launchWhenCreated(
        block: suspend CoroutineScope.() -> Unit
    ): Job = launch { lifecycle.whenCreated(block) }
}
