package flow.reactive

import do_.c_2
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asPublisher

fun <T> Flow<T>.asFlowable(context: CoroutineContext = EmptyCoroutineContext): c_2<T> {
    return c_2.f(asPublisher(context))
}
