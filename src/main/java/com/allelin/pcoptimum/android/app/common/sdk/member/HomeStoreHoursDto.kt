/*
 * Gson mapping of a weekly schedule keyed by upper-case day names, MONDAY through SUNDAY, each
 * holding an optional StoreDailyHoursDto. A day absent from the JSON stays null; HomeStoreHours
 * holds the same week as StoreDailyHoursDo values.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import com.google.gson.annotations.SerializedName

data class HomeStoreHoursDto(
    @SerializedName("MONDAY") val monday: StoreDailyHoursDto? = null,
    @SerializedName("TUESDAY") val tuesday: StoreDailyHoursDto? = null,
    @SerializedName("WEDNESDAY") val wednesday: StoreDailyHoursDto? = null,
    @SerializedName("THURSDAY") val thursday: StoreDailyHoursDto? = null,
    @SerializedName("FRIDAY") val friday: StoreDailyHoursDto? = null,
    @SerializedName("SATURDAY") val saturday: StoreDailyHoursDto? = null,
    @SerializedName("SUNDAY") val sunday: StoreDailyHoursDto? = null
) {
    override fun toString(): String =
        "MemberHomeStoreHoursDto(monday=$monday, tuesday=$tuesday, wednesday=$wednesday, thursday=$thursday, friday=$friday, saturday=$saturday, sunday=$sunday)"

}
