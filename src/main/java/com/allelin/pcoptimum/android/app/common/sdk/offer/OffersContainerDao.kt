/*
 * Realm-persisted holder for the offers list and its cache properties, which storage code reaches
 * through StorageProvider.getStorage.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Default id, so a container built without arguments gets this fixed id.
 */
const val OFFERS_CONTAINER_ID = "OFFERS_CONTAINER_ID"

open class OffersContainerDao

constructor(

    id: String = OFFERS_CONTAINER_ID,

    offers: RealmList<Offer> = RealmList(),

    cacheProperties: CacheProperties? = null) : RealmObject(), StorageProvider {
    /* ***** Additional methods */
    override fun getStorage(): CacheProperties? {
        return cacheProperties
    }

    fun getOffersValue(): RealmList<Offer> {
        return offers
    }
    /* ***** Base model fields */
    var id: String = id
    var offers: RealmList<Offer> = offers
    // Property initializers and init blocks run in declaration order, so this assignment runs
    // first and the init block below overwrites it.
    var cacheProperties: CacheProperties? = cacheProperties

    companion object;

    init {
        // The constructor argument is always replaced by fresh cache properties
        this.cacheProperties = CacheProperties()
    }
}
