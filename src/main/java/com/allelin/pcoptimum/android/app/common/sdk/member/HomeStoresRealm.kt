/*
 * Realm-stored grocery and pharmacy home stores, with an open class and mutable fields.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import io.realm.RealmObject

open class HomeStoresRealm(
    var groceryStoreInfo: StoreDetailsRealm? = null,
    var pharmacyStoreInfo: StoreDetailsRealm? = null
) : RealmObject()
