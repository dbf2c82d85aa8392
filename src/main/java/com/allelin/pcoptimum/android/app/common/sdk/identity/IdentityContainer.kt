/*
 * Realm object holding the cached identity records under one fixed primary key, plus cache
 * metadata exposed through StorageProvider.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * With the default key every instance shares one primary key, so only one such container can exist
 * in the Realm.
 */
open class IdentityContainer(
    @PrimaryKey
    var id: String = "IDENTITIES_CONTAINER",
    var identities: RealmList<IdentityRecord> = RealmList(),
    var cacheProperties: CacheProperties? = null
) : RealmObject(), StorageProvider {
    init {
        // Always starts with fresh cache metadata, whatever was passed in
        cacheProperties = CacheProperties()
    }

    final override fun getStorage(): CacheProperties? = cacheProperties

    companion object
}
