/*
 * Wraps an Observable so the shared ActiveNetworkRequestManager counts it as in flight from
 * subscription until it completes, errors or is unsubscribed.
 */
package ca.ld.pco.core.sdk.network.common

import rx.Observable

class ActiveRequestTransformer(private val activeRequestManager: ActiveNetworkRequestManager) {

    // Counts the upstream as an active request while it is subscribed
    fun <T> transformer(): Observable.Transformer<T, T> {
        // Observable.using calls addRequestId on each subscribe, so every subscriber gets its own
        // id. removeRequestId gets that same id when the subscription ends.
        return Observable.Transformer { upstream ->
            Observable.using(::addRequestId, { passThrough(upstream, it) }) {
                removeRequestId(it)
            }
        }
    }

    /**
     * The id is not used here, and the upstream is returned unchanged.
     */
    private fun <T> passThrough(upstream: Observable<T>, id: String) = upstream

    private fun addRequestId(): String {
        return activeRequestManager.addRequest()
    }

    private fun removeRequestId(id: String) {
        activeRequestManager.removeRequest(id)
    }
}
