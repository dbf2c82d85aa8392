/*
 * Bridges RxJava 2 Flowables and Kotlin Flows into RxJava 1 Observables. A Flow is first adapted
 * to a reactive Publisher, then wrapped as a Flowable, and then goes through asObservable.
 */
package app.rx

import ca.ld.pco.core.sdk.storage.database.internal.SourcePublisher
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.reactive.asPublisher
import rx.Observable

fun <T> Flowable<T>.asObservable(): Observable<T> {
    // to() hands the whole upstream Flowable to SourcePublisher, which Observable.create receives.
    return to { upstream ->
        Observable.create(SourcePublisher(upstream))
    }
}

/**
 * Goes through Flowable.fromPublisher first so the same asObservable wrapping applies.
 */
fun <T : Any> Flow<T>.flowAsObservable(): Observable<T> {
    val flowable = Flowable.fromPublisher(this.asPublisher())
    return flowable.asObservable()
}
