package app.rx

import ca.ld.pco.core.sdk.storage.database.internal.SourcePublisher
import do_.c_2
import flow.reactive.a_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.h_2
import xs.f_2

fun <T> c_2<T>.asObservable(): f_2<T> {
    return b { upstream ->
        f_2.B0(SourcePublisher(upstream))
    }
}

/**
 * Goes through a_2.b first so the same asObservable wrapping applies.
 */
fun <T> Flow<T>.flowAsObservable(): f_2<T> {
    val flowable = a_2.b(h_2.s(this))
    return flowable.asObservable()
}
