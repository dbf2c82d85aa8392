/*
 * Bridges a coroutine Flow to an RxJava 2 Flowable, collecting the flow in the given coroutine
 * context.
 */
package flow.reactive

import io.reactivex.Flowable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asPublisher

fun <T : Any> Flow<T>.asFlowable(context: CoroutineContext = EmptyCoroutineContext): Flowable<T> {
    return Flowable.fromPublisher(asPublisher(context))
}
