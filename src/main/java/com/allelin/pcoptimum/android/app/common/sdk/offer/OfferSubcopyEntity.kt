/*
 * Stores a subcopy's numeric value and unit string in Realm.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

open class OfferSubcopyEntity(
    var value: Int = 0,
    var units: String = "",
) : RealmObject()
