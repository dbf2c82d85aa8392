/*
 * Records when data was last fetched and how long it stays fresh, persisted as a Realm object, and
 * reports expiry through isStale.
 */
package ca.ld.pco.core.sdk.storage.common

import io.realm.RealmObject
import app.util2.DateUtils
import java.util.Date
import java.util.concurrent.TimeUnit

open class CacheProperties(
        lastFetch: Date = Date(),
        secondsTillStale: Int = 60
) : RealmObject() {

    private var lastFetch: Date
    private var secondsTillStale: Int

    init {
        this.lastFetch = lastFetch
        this.secondsTillStale = secondsTillStale
    }

    override fun toString(): String {
        return "CacheProperties(  lastFetch=$lastFetch  secondsTillStale=$secondsTillStale)"
    }

    /**
     * Turns the millisecond gap between now and lastFetch from DateUtils.diffMillis into whole
     * seconds, cut down, and compares with >=; with the default 60, a gap of 59,999 ms gives 59
     * and is fresh, while 60,000 ms gives 60 and is stale.
     */
    val isStale: Boolean
        get() = TimeUnit.MILLISECONDS.toSeconds(DateUtils.diffMillis(Date(), lastFetch)) >= secondsTillStale
}
