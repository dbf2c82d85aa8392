/*
 * Realm-stored form of one day's hours, keeping the times as strings like the JSON model.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import io.realm.RealmObject

/**
 * Left open so Realm can subclass it, and every parameter has a default, so Kotlin also emits the
 * no-argument constructor Realm needs.
 */
open class StoreDailyHoursRealm(
    openDateString: String? = null,
    closeDateString: String? = null,
    isClosed: Boolean = false,
    is24Hours: Boolean = false,
) : RealmObject() {
    var openDateString: String? = null
    var closeDateString: String? = null
    var isClosed: Boolean
    var is24Hours: Boolean

    init {
        this.openDateString = openDateString
        this.closeDateString = closeDateString
        this.isClosed = isClosed
        this.is24Hours = is24Hours
    }
}
