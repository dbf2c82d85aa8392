/*
 * Realm-stored copy of a store's details, linking to separate Realm-typed objects for the address
 * and the weekly hours.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import io.realm.RealmObject

/**
 * Open and fully defaulted so Realm can subclass it and call a no-argument constructor.
 */
open class StoreDetailsRealm(
    storeId: String = "",
    name: String = "",
    pcExpressAvailable: Boolean = false,
    address: MemberHomeStoreAddressDao? = null,
    shopMyStoreRedirectURL: String? = null,
    marketplaceRedirectURL: String? = null,
    storeHours: StoreHoursRealm? = null
) : RealmObject() {
    /**
     * These properties have no initializers; the init block below assigns each one, which Kotlin
     * requires before construction ends.
     */
    var storeId: String
    var name: String
    var pcExpressAvailable: Boolean
    var address: MemberHomeStoreAddressDao?
    var shopMyStoreRedirectURL: String?
    var marketplaceRedirectURL: String?
    var storeHours: StoreHoursRealm?

    init {
        this.storeId = storeId
        this.name = name
        this.pcExpressAvailable = pcExpressAvailable
        this.address = address
        this.shopMyStoreRedirectURL = shopMyStoreRedirectURL
        this.marketplaceRedirectURL = marketplaceRedirectURL
        this.storeHours = storeHours
    }
}
