/*
 * Turns callback-based OmnitureSdk requests into RxJava 1 Observables and a coroutine Flow. Each
 * getter starts one SDK request, and that request's callback pushes each result into an emitter or
 * channel. Only getUrlContent completes after its first value. The location streams emit every
 * callback result and never complete on their own. updateIdentifiers passes login state and
 * identifiers straight to the SDK.
 */
package commonlib.omniture

import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import rx.Emitter
import rx.Observable
import rx.Subscriber

open class OmnitureExperimentationManager constructor(
    private val omnitureTaggingApi: OmnitureSdk,
    private val pcoDispatchers: PcoDispatchers
) : OmnitureLocationSource {

    /**
     * LATEST backpressure keeps only the newest value for a slow subscriber. Each callback result
     * becomes onNext, and onCompleted is never called.
     */
    override fun getLocationContent(locationId: String): Observable<String> {
        return Observable.create(
            { emitter -> emitLocationContent(locationId, emitter) },
            Emitter.BackpressureMode.LATEST
        )
    }

    override fun getLocationContentAsFlow(locationId: String): Flow<String> {
        // The request is made when collection starts, and flowOn runs this block on the io
        // dispatcher.
        return callbackFlow {
            val callback: ((String) -> Unit) = { result ->
                emitLocationValue(this, result)
            }
            omnitureTaggingApi.requestTargetOffer(locationId, callback)
            // awaitClose suspends until the collector cancels, which keeps the channel open for
            // later callback values. callbackFlow fails if its block returns without awaitClose.
            awaitClose()
        }.flowOn(pcoDispatchers.io)
    }

    /**
     * NONE backpressure is used, and emitAndComplete ends the stream after the first value.
     */
    open fun getUrlContent(url: String): Observable<String> {
        return Observable.create(
            { emitter -> emitUrlContent(url, emitter) },
            Emitter.BackpressureMode.NONE
        )
    }

    /**
     * The single-argument create passes a Subscriber, and the default content goes to
     * requestTargetContent along with the location.
     */
    open fun getLocationContentWithDefault(locationId: String, defaultContent: String): Observable<String> {
        return Observable.create { emitter ->
            emitLocationContentWithDefault(
                locationId,
                defaultContent,
                emitter
            )
        }
    }

    open fun updateIdentifiers(isLoggedIn: Boolean, identifiers: HashMap<String, String>) {
        omnitureTaggingApi.updateAuthenticationState(isLoggedIn, identifiers)
    }

    private fun emitLocationContent(locationId: String, subscriber: Emitter<String>) {
        val callback: ((String) -> Unit) = { result ->
            emitValue(subscriber, result)
        }
        omnitureTaggingApi.requestTargetOffer(locationId, callback)
    }

    private fun emitLocationValue(scope: ProducerScope<String>, s: String) {
        // trySend never suspends. If the channel is closed or full, the failed result is dropped.
        scope.trySend(s)
    }

    private fun emitValue(subscriber: Emitter<String>, t: String) {
        subscriber.onNext(t)
    }

    private fun emitUrlContent(url: String, stringEmitter: Emitter<String>) {
        val callback: ((String) -> Unit) = { value ->
            emitAndComplete(
                stringEmitter,
                value
            )
        }
        omnitureTaggingApi.fetchIdentifier(url, callback)
    }

    private fun emitAndComplete(stringEmitter: Emitter<String>, value: String) {
        // onNext must come before onCompleted, because values sent after completion do not reach
        // the subscriber.
        stringEmitter.onNext(value)
        stringEmitter.onCompleted()
    }

    private fun emitLocationContentWithDefault(
        locationId: String,
        defaultContent: String,
        subscriber: Subscriber<in String>
    ) {
        val callback: ((String) -> Unit) = { result ->
            emitNextValue(subscriber, result)
        }

        omnitureTaggingApi.requestTargetContent(locationId, defaultContent, callback)
    }

    private fun emitNextValue(subscriber: Subscriber<in String>, t: String) {
        subscriber.onNext(t)
    }
}
