/*
 * Persists one page of point events as a Realm object keyed by listId, together with the offset
 * for the next page, a flag for whether more results exist, and cache metadata that getStorage
 * hands out through StorageProvider.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and has a no-argument constructor because Realm generates proxy subclasses of
 * model classes and instantiates them without arguments.
 */
open class PointEventList() : RealmObject(), StorageProvider {
    /**
     * Because this is the primary key, two lists with the same listId cannot be stored as separate
     * records; this includes two lists that both keep the default id.
     */
    @PrimaryKey
    var listId: String = "point_event_list"
    var pointEvents: RealmList<PointEventRealm> = RealmList()
    /**
     * Defaults to 25 until the secondary constructor or a caller sets it.
     */
    var nextOffset: Int = 25
    var moreResultsAvailable: Boolean = false
    var cacheProperties: CacheProperties? = null

    init {
        // A new list always starts with fresh cache properties
        cacheProperties = CacheProperties()
    }

    constructor(
        id: String,
        pointEvents: RealmList<PointEventRealm>,
        nextOffset: Int,
        moreResultsAvailable: Boolean,
        cacheProperties: CacheProperties?
    ) : this() {
        this.listId = id
        this.pointEvents = pointEvents
        this.nextOffset = nextOffset
        this.moreResultsAvailable = moreResultsAvailable
        this.cacheProperties = cacheProperties
        this.cacheProperties = CacheProperties()
    }

    override fun getStorage(): CacheProperties? {
        return cacheProperties
    }

    /**
     * This empty companion lets extension functions be declared on PointEventList.Companion.
     */
    companion object
}
