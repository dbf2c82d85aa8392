/*
 * Realm-persisted type string and integer value, the same shape as PcfAcceleratorDto; the getters
 * only return the matching properties.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

open class OfferValue

constructor(

    type: String = "",

    value: Int = 0) : RealmObject() {
    /* ***** Additional methods */
    fun getTypeValue(): String {
        return type
    }

    fun getValueValue(): Int {
        return value
    }
    /* ***** Base model fields */
    var type: String = type
    var value: Int = value
}
