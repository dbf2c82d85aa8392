/*
 * Realm-stored holder for the marketing tiles, with a fixed default primary key, so by default all
 * tiles live in one row. Its cache properties are exposed to storage code through StorageProvider.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MarketingTileContainer(
    @PrimaryKey
    var id: String = "MARKETING_TILE_CONTAINER_ID",
    var marketingTiles: RealmList<MarketingTileRealm> = RealmList(),
    var cacheProperties: CacheProperties? = null
) : RealmObject(),
    StorageProvider {

    init {
        // Every new container starts with fresh cache properties
        cacheProperties = CacheProperties()
    }

    /**
     * init assigns cacheProperties, so this returns null only if the field is later set to null.
     */
    override fun getStorage(): CacheProperties? = cacheProperties


    companion object
}
