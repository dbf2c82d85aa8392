@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.recoverStackTrace
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.withCoroutineContext

/**
 * Starts an undispatched coroutine without receiver and with result type [T].
 * The [completion] continuation is invoked when coroutine completes with result or exception.
 */
public fun <T> (suspend () -> T).startCoroutineUndispatched(
    completion: Continuation<T>
) {
    // The probed continuation stands in for completion from here on, so every outcome goes through
    // it.
    val coroutine = probeCoroutineCreated(completion)
    val result =  try {
        // Runs the block on the current thread until its first suspension, with no dispatch.
        startCoroutineUninterceptedOrReturn(coroutine)
    } catch (e: Throwable) {
        // An exception thrown before the first suspension goes to completion, not to the caller.
        coroutine.resumeWith(Result.failure(e))
        return
    }
    // When suspended, the block resumes completion itself later; only an immediate result is
    // delivered here.
    if (result !== COROUTINE_SUSPENDED)
        coroutine.resumeWith(Result.success(@Suppress("UNCHECKED_CAST") (result as T)))
}

/**
 * Starts an undispatched coroutine with receiver type [R] and result type [T].
 * This function creates and start a new, fresh instance of suspendable computation every time it is invoked.
 * The [completion] continuation is invoked when coroutine completes with result or exception.
 */
@Suppress("UNCHECKED_CAST")
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatchedWithReceiver(
    receiver: R,
    completion: Continuation<T>
) {
    val coroutine = probeCoroutineCreated(completion)
    val result =  try {
        startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (e: Throwable) {
        coroutine.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        coroutine.resumeWith(Result.success(result as T))
}

internal fun <R, T> runUndispatchedInContext(
    block: suspend R.() -> T,
    receiver: R,
    completion: Continuation<T>
) {
    // Same as the undispatched start, but completion's context elements are active during the
    // first step.
    val coroutine = probeCoroutineCreated(completion)
    val result =  try {
        // the thread context elements of the completion's context are set while the block runs
        withCoroutineContext(completion.context, null) {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
        }
    } catch (e: Throwable) {
        coroutine.resumeWith(Result.failure(e))
        return
    }
    if (result !== COROUTINE_SUSPENDED)
        coroutine.resumeWith(Result.success(@Suppress("UNCHECKED_CAST") (result as T)))
}

internal fun <T, R> runScoped(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    // A thrown exception becomes an unhandled CompletedExceptionally, so it takes the same
    // completion path as a normal result.
    val result = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, coroutine) }
        .getOrElse { CompletedExceptionally(it, false) }
    return when {
        // Suspended blocks complete the scope coroutine later by themselves.
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> coroutine.makeCompletingOnce(result).let { send ->
            when (send) {
                // Children are still running; the caller suspends until they finish and the scope
                // resumes it.
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> {
                    val ex: Throwable = send.cause
                    // The rethrown exception gets its stack trace recovered against the caller's
                    // continuation.
                    throw recoverStackTrace(ex, coroutine.uCont)
                }
                else -> send.unboxState()
            }
        }
    }
}


internal fun <T, R> runScopedUnwrapping(
    coroutine: ScopeCoroutine<T>,
    receiver: R,
    block: suspend R.() -> T
): Any? {
    val result = runCatching { block.startCoroutineUninterceptedOrReturn(receiver, coroutine) }
        .getOrElse { CompletedExceptionally(it, false) }
    return when {
        result === COROUTINE_SUSPENDED -> COROUTINE_SUSPENDED
        else -> coroutine.makeCompletingOnce(result).let { send ->
            when (send) {
                COMPLETING_WAITING_CHILDREN -> COROUTINE_SUSPENDED
                is CompletedExceptionally -> {
                    val ex: Throwable = send.cause
                    when {
                        // A timeout of this coroutine itself is not rethrown; the block's own result is used
                        ex is TimeoutCancellationException && ex.coroutine === coroutine -> {
                            // If the block itself failed, its own cause is thrown instead of the
                            // timeout; otherwise its raw value is returned.
                            if (result is CompletedExceptionally) throw recoverStackTrace(result.cause, coroutine.uCont)
                            result
                        }
                        else -> throw recoverStackTrace(ex, coroutine.uCont)
                    }
                }
                else -> send.unboxState()
            }
        }
    }
}
