/*
 * Holds optional hours for each weekday and answers, for a given Date, which hours apply, whether
 * the store is closed and whether it is open 24 hours. Every query goes through getHoursForDay, so
 * a weekday with no entry gives null times and counts as neither closed nor 24 hours. The
 * companion formatter checks 24 hours, then closed, then fills the open and close times into a
 * template.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.text.spans.PlainTextSpannable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

data class HomeStoreHours(
    private val monday: StoreDailyHoursDo? = null,
    private val tuesday: StoreDailyHoursDo? = null,
    private val wednesday: StoreDailyHoursDo? = null,
    private val thursday: StoreDailyHoursDo? = null,
    private val friday: StoreDailyHoursDo? = null,
    private val saturday: StoreDailyHoursDo? = null,
    private val sunday: StoreDailyHoursDo? = null
) {
    /**
     * Maps the Date's day of week to its field through a Calendar in the default time zone, so the
     * weekday follows the device zone.
     */
    private fun getHoursForDay(now: Date): StoreDailyHoursDo? {
        val cal = Calendar.getInstance()
        cal.time = now
        val day = cal[Calendar.DAY_OF_WEEK]
        return when (day) {
            Calendar.SUNDAY -> sunday
            Calendar.MONDAY -> monday
            Calendar.TUESDAY -> tuesday
            Calendar.WEDNESDAY -> wednesday
            Calendar.THURSDAY -> thursday
            Calendar.FRIDAY -> friday
            Calendar.SATURDAY -> saturday
            else -> null
        }
    }

    fun getOpenTime(now: Date): Date? = getHoursForDay(now)?.openDate

    fun getCloseTime(now: Date): Date? = getHoursForDay(now)?.closeDate

    /**
     * Closed when the day is flagged closed or now lies outside the open–close window, but a
     * missing entry or time gives false. Example: open 22:00 and close 02:00 moves close to 02:00
     * next day, so 23:30 counts as open.
     */
    fun isClosed(now: Date): Boolean {
        val hoursForDay = getHoursForDay(now)
        if (hoursForDay != null && hoursForDay.isClosed) {
            return true
        }

        val closeTime = getCloseTime(now)
        val openTime = getOpenTime(now)
        openTime?.let { openDate ->
            closeTime?.let { closeDate ->
                if (openDate.after(closeDate)) {
                    // Closing time falls past midnight, so move it to the next day.
                    closeDate.time += TimeUnit.DAYS.toMillis(1)
                }
                // Both checks are strict, so a time exactly at opening or closing counts as open.
                if (now.before(openDate) || now.after(closeDate)) {
                    return true
                }
            }
        }
        return false
    }

    fun is24Hours(now: Date): Boolean = getHoursForDay(now)?.is24Hours == true

    override fun toString(): String =
            "MemberHomeStoreHoursDo(monday=$monday, tuesday=$tuesday, wednesday=$wednesday, thursday=$thursday, friday=$friday, saturday=$saturday, sunday=$sunday)"


    companion object HomeStoreHoursFormatter {
        /**
         * The 24-hour check comes first, so a day flagged both 24 hours and closed shows the
         * 24-hour text.
         */
        fun formatTodayHours(hours: HomeStoreHours, now: Date, androidResourceLoader: AndroidResourceLoader): String {
            if (hours.is24Hours(now)) {
                return androidResourceLoader.getFormattedString(R.string.storelocator_details_24_hours)
            } else if (hours.isClosed(now)) {
                return androidResourceLoader.getFormattedString(R.string.home_store_grocery_closed)
            } else {
                val openTime = hours.getOpenTime(now)
                val closeTime = hours.getCloseTime(now)
                // Reached for a weekday with no entry, because isClosed returns false there.
                if (openTime == null || closeTime == null) {
                    return ""
                }
                // The h:mma pattern gives text like 9:00am, and upper-casing and dropping dots
                // turns forms like p.m. into PM.
                val dateFormat = SimpleDateFormat("h:mma", Locale.getDefault())
                val openString = dateFormat.format(openTime).uppercase(Locale.getDefault()).replace(".", "")
                val closeString = dateFormat.format(closeTime).uppercase(Locale.getDefault()).replace(".", "")
                // Pairs the placeholder keys from key_value and key_value2 with the open and close
                // times for the open-hours template.
                val map = HashMap<String, PlainTextSpannable>()
                map[androidResourceLoader.getFormattedString(R.string.key_value)] = PlainTextSpannable(openString)
                map[androidResourceLoader.getFormattedString(R.string.key_value2)] = PlainTextSpannable(closeString)
                return androidResourceLoader.getStringWithReplacements(R.string.home_store_grocery_open_hours, map)
            }
        }
    }
}
