/*
 * Realm-persisted record of the pharmacy and grocery ids, exposing its cache properties through
 * StorageProvider.
 */
package com.allelin.pcoptimum.android.app.common.sdk.homestore

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class HomeStoreEntity(
    @PrimaryKey
    var id: String = "HomeStores",
    var pharmacyId: String? = null,
    var groceryId: String? = null,
    var cacheProperties: CacheProperties? = null
) : RealmObject(), StorageProvider {

    init {
        // Every new entity starts with fresh cache properties
        cacheProperties = CacheProperties()
    }

    override fun getStorage(): CacheProperties? = cacheProperties
}
