package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

/**
 * Stores units as a plain string. OfferProgress holds the same three fields with an enum unit
 * instead.
 */
open class AcceleratorDao

constructor(

    units: String = "",

    current: Int = 0,

    goal: Int = 0) : RealmObject() {
    /* ***** Additional methods */
    fun getCurrentValue(): Int {
        return current
    }

    fun getGoalValue(): Int {
        return goal
    }

    fun getUnitsValue(): String {
        return units
    }
    /* ***** Base model fields */
    var units: String = units
    var current: Int = current
    var goal: Int = goal

}
