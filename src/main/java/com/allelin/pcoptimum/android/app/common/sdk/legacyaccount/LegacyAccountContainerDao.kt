/*
 * Realm record that groups the stored legacy accounts under a fixed default primary key and
 * exposes its cache properties through StorageProvider.
 */
package com.allelin.pcoptimum.android.app.common.sdk.legacyaccount

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LegacyAccountContainerDao(
    @PrimaryKey
    private var id: String = "LEGACY_ACCOUNT_CONTAINER",

    private var legacyAccounts: RealmList<LegacyAccountDao> = RealmList(),

    private var cacheProperties: CacheProperties? = null
) : RealmObject(), StorageProvider {
    companion object {}

    /**
     * Runs after the constructor arguments are assigned, so any cacheProperties passed in is
     * replaced by a new instance.
     */
    init {
        // Cache properties always start out as a fresh instance.
        cacheProperties = CacheProperties()
    }

    override fun getStorage(): CacheProperties? = cacheProperties

    fun legacyAccountsList(): RealmList<LegacyAccountDao> = legacyAccounts
}
