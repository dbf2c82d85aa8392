/*
 * Holds one store day's opening and closing timestamps with its status flags, and derives from
 * them whether real hours exist, whether the day runs round the clock, and the display strings.
 * Both times are formatted through one shared SimpleDateFormat fixed to Canada/Eastern. Its
 * pattern comes from LocaleHelper, and it is set again on every call. For non-French locales the
 * am/pm markers are also replaced with lowercase ones.
 */
package com.allelin.pcoptimum.android.app.model.stores.bullseye

import app.util2.LocaleHelper
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DailyHours {
    @JvmField var OpeningTime: BullseyeDate? = null
    @JvmField var ClosingTime: BullseyeDate? = null
    @JvmField var HolidayHours = false
    @JvmField var HolidayName: String? = null
    @JvmField var SpecialHours = false
    @JvmField var Closed = false
    @JvmField var NoHoursAvailable = false
    @JvmField var DayOrder = 0
    @JvmField var NameOfDay: String? = null

    companion object {
        private val DAY_IN_MS = TimeUnit.DAYS.toMillis(1)
        private val timeFormat: SimpleDateFormat = SimpleDateFormat().apply {
            timeZone = TimeZone.getTimeZone("Canada/Eastern")
        }
    }

    /**
     * True only when both timestamps are present and NoHoursAvailable is not set; the Closed flag
     * is not considered here.
     */
    val hasHours: Boolean
        get() {
            if (OpeningTime?.date == null) return false
            if (ClosingTime?.date == null) return false
            return !NoHoursAvailable
        }

    /**
     * Compares the two timestamps by their remainder within a UTC day, so equal times of day count
     * as round the clock; for example, 05:00 UTC opening and 05:00 UTC next-day closing give equal
     * remainders and return true.
     */
    val is24Hours: Boolean
        get() {
            val startMs = OpeningTime?.date?.time ?: return false
            val endMs = ClosingTime?.date?.time ?: return false
            return hasHours && startMs % DAY_IN_MS == endMs % DAY_IN_MS
        }

    val isClosed: Boolean
        get() = Closed

    val nameOfDay: String?
        get() = NameOfDay

    val formattedOpeningTime: String?
        get() {
            val openingDate = OpeningTime?.date?.time ?: return null
            return formatTime(openingDate)
        }

    val formattedClosingTime: String?
        get() {
            val closingDate = ClosingTime?.date?.time ?: return null
            return formatTime(closingDate)
        }

    /**
     * Every call re-applies the LocaleHelper pattern, so a change of language is picked up on the
     * next format without rebuilding the formatter.
     */
    private fun formatTime(date: Long): String {
        timeFormat.applyPattern(LocaleHelper.timePattern)
        if (!LocaleHelper.isFrench) {
            val symbols = DateFormatSymbols(Locale.getDefault())
            symbols.amPmStrings = arrayOf("am", "pm")
            timeFormat.dateFormatSymbols = symbols
        }
        return timeFormat.format(Date(date))
    }
}
