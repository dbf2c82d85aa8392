/*
 * Persists one Realm record of nullable status strings plus its cache metadata, and exposes that
 * metadata to callers through StorageProvider's getStorage.
 */
package com.allelin.pcoptimum.android.app.common.sdk.qualevia

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import app.contracts.StorageProvider

/**
 * Realm requires the class to be open, and every instance built without an explicit id gets the
 * primary key "sitrep", so all such instances map to one row.
 */
open class QualeVia(
    @PrimaryKey
    var id: String = "sitrep",
    var caslOptIn: String? = null,
    var activateLoyaltyCard: String? = null,
    var profileComplete: String? = null,
    var linkPcf: String? = null,
    var setupHousehold: String? = null,
    var transferOptimum: String? = null,
    var transferPcPlus: String? = null,
    var pcInsidersBadgeInfo: String? = null,
    var cacheProperties: CacheProperties? = null,
) : RealmObject(), StorageProvider {

    init {
        // The passed cache properties are always replaced by fresh ones
        cacheProperties = CacheProperties()
    }

    /**
     * Non-null right after construction, since init always assigns it, unless a caller later sets
     * the field to null.
     */
    override fun getStorage(): CacheProperties? = cacheProperties


    companion object
}
