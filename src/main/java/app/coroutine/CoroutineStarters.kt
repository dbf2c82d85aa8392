@file:OptIn(InternalCoroutinesApi::class)

package app.coroutine

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Resumes this continuation with the given [exception] and then rethrows it.
 */
private fun Continuation<*>.resumeWithException(exception: Throwable) {
    // The completion is resumed with the failure before the caller sees it rethrown, so both sides
    // get the same exception.
    resumeWith(Result.failure(exception))
    throw exception
}

/**
 * Resumes the already created [continuation] with [Unit] in a cancellable way.
 * A failure while doing so is passed to [completion] and rethrown.
 */
internal fun resumeUnitSafely(continuation: Continuation<Unit>, completion: Continuation<*>) {
    // Used when the continuation already exists; only the resume step can fail here.
    try {
        continuation.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}

/**
 * Starts a coroutine without receiver and with result type [T] in a cancellable way.
 * The [completion] continuation is invoked when coroutine completes with result or exception.
 */
internal fun <T> (suspend () -> T).startCoroutineCancellable(
    completion: Continuation<T>
) {
    try {
        // Creating without interception and then intercepting makes the first step run through the
        // context's dispatcher, not on the calling thread.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // A failure while creating or dispatching is sent to completion and also rethrown to the
        // caller.
        completion.resumeWithException(e)
    }
}

/**
 * Starts a coroutine with receiver type [R] and result type [T] in a cancellable way.
 * The [completion] continuation is invoked when coroutine completes with result or exception.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellableWithReceiver(
    receiver: R,
    completion: Continuation<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    // onCancellation runs if the coroutine is cancelled before its first step is dispatched; null
    // means nothing extra runs.
    try {
        createCoroutineUnintercepted(receiver, completion)
            .intercepted()
            .resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.resumeWithException(e)
    }
}
