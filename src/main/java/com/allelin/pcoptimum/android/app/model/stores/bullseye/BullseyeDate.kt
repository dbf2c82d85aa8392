package com.allelin.pcoptimum.android.app.model.stores.bullseye

import java.util.Date

/**
 * A store-locator date ("/Date(millis-zone)/" on the wire, read by BullseyeDateAdapter).
 */
class BullseyeDate {
    var date: Date? = null
}
