/*
 * Realm root that stores the tile list under a single fixed key and exposes its cache metadata
 * through StorageProvider.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PointsTileContainer(
    @PrimaryKey
    var id: String = "POINTS_TILE_CONTAINER_ID",
    var gallaVan: RealmList<PointsTile> = RealmList(),
    cacheProperties: CacheProperties? = null
) : RealmObject(),
    StorageProvider {
    var cacheProperties: CacheProperties? = cacheProperties

    /**
     * Callers reach the cache metadata only through this StorageProvider accessor.
     */
    override fun getStorage(): CacheProperties? {
        return cacheProperties
    }

    init {
        // The passed-in value is always replaced with fresh cache properties.
        this.cacheProperties = CacheProperties()
    }

    companion object {}
}
