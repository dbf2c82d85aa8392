/*
 * Realm-stored weekly schedule holding one nullable link per weekday to a StoreDailyHoursRealm; a
 * null day has no stored hours.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import io.realm.RealmObject

/**
 * Open with all-default parameters so Realm can subclass it and create it without arguments.
 */
open class StoreHoursRealm(
    monday: StoreDailyHoursRealm? = null,
    tuesday: StoreDailyHoursRealm? = null,
    wednesday: StoreDailyHoursRealm? = null,
    thursday: StoreDailyHoursRealm? = null,
    friday: StoreDailyHoursRealm? = null,
    saturday: StoreDailyHoursRealm? = null,
    sunday: StoreDailyHoursRealm? = null
) : RealmObject() {

    /**
     * Each day starts as null and is then overwritten by init, so a default-constructed instance
     * keeps all seven days null.
     */
    var monday: StoreDailyHoursRealm? = null
    var tuesday: StoreDailyHoursRealm? = null
    var wednesday: StoreDailyHoursRealm? = null
    var thursday: StoreDailyHoursRealm? = null
    var friday: StoreDailyHoursRealm? = null
    var saturday: StoreDailyHoursRealm? = null
    var sunday: StoreDailyHoursRealm? = null

    init {
        this.monday = monday
        this.tuesday = tuesday
        this.wednesday = wednesday
        this.thursday = thursday
        this.friday = friday
        this.saturday = saturday
        this.sunday = sunday
    }
}
