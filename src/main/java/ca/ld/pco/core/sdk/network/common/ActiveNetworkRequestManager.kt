/*
 * Tracks in-flight network requests by id and publishes whether any are running. addRequest and
 * removeRequest are synchronized, so each change to the id list and the count it emits happen
 * together. observeInFlight turns that count into a boolean stream.
 */
package ca.ld.pco.core.sdk.network.common

import rx.Observable
import rx.subjects.BehaviorSubject
import java.util.UUID

open class ActiveNetworkRequestManager {

    private val requestIds: MutableList<String> = mutableListOf()
    private val requestCountSubject = BehaviorSubject.create(0)

    /**
     * A null count is treated as in flight, so only a count of 0 maps to false.
     */
    private fun Int?.isNonZero(): Boolean = this == null || this != 0

    @Synchronized
    open fun removeRequest(id: String): Boolean {
        // An unknown or already removed id returns false but still re-emits the unchanged size.
        val removed = requestIds.remove(id)
        requestCountSubject.onNext(requestIds.size)
        return removed
    }

    @Synchronized
    open fun addRequest(): String {
        val id = UUID.randomUUID().toString()
        requestIds.add(id)
        requestCountSubject.onNext(requestIds.size)
        return id
    }

    fun observeInFlight(): Observable<Boolean> {
        return requestCountSubject.map { it.isNonZero() }.distinctUntilChanged().startWith(false)
    }
}
