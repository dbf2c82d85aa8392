/*
 * Holds one day's store hours as parsed dates plus closed and open-all-day flags; either date may
 * be null.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import java.util.Date

data class StoreDailyHoursDo(
    val openDate: Date? = null,
    val closeDate: Date? = null,
    val isClosed: Boolean = false,
    val is24Hours: Boolean = false
) {
    override fun toString(): String =
        "MemberHomeStoreDailyHoursDo(openDate=$openDate, closeDate=$closeDate, isClosed=$isClosed, is24Hours=$is24Hours)"
}
