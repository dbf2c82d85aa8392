/*
 * Realm-persisted redemption texts, open with defaulted nullable fields so Realm can create it.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

open class OfferRedeemedTextRealm(
    var congratulatoryText: String? = null,
    var mainText: String? = null
) : RealmObject()
