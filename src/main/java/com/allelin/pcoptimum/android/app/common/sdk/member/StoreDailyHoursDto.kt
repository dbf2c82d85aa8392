/*
 * Gson model for one day's store hours, keeping the open and close times as the raw JSON strings
 * found under the keys "open" and "close" rather than as parsed dates.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import com.google.gson.annotations.SerializedName

data class StoreDailyHoursDto(
    @SerializedName("open")
    var openDateString: String? = null,
    @SerializedName("close")
    var closeDateString: String? = null,
    @SerializedName("isClosed")
    var isClosed: Boolean = false,
    @SerializedName("is24Hours")
    var is24Hours: Boolean = false
) {
    override fun toString(): String =
        "MemberHomeStoreDailyHoursDto(openDateString=$openDateString, closeDateString=$closeDateString, isClosed=$isClosed, is24Hours=$is24Hours)"
}
