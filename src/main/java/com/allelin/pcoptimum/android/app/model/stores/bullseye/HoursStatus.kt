/*
 * Works out a store's current open state from the first DailyHours entry and shows it on a label
 * and icon, and reorders a week of hours relative to today. getHourStatus reads the present
 * wall-clock time in the store's zone and compares it, as milliseconds since midnight, with the
 * opening and closing times read in Canada/Eastern. bindHoursLabel turns the resulting Status into
 * text, splicing the formatted time into the status label through MarkupReplacer. sortedDailyHours
 * copies each entry, shifts its DayOrder by the days elapsed since this object was constructed,
 * and names the day.
 */
package com.allelin.pcoptimum.android.app.model.stores.bullseye

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.sap.mdc.loblaw.nativ.R
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import com.google.gson.annotations.SerializedName

abstract class HoursStatus {
    companion object {
        private val WEEK_LENGTH = 7

        /**
         * Checks run in order: an empty list, a missing zone, missing timestamps or empty
         * formatted times give NOT_AVAILABLE. Next, the Closed flag gives CLOSED, and
         * round-the-clock hours give OPEN_24_HOURS, both before any clock comparison. Only
         * hours[0] is consulted. This method never returns CLOSED_UNTIL.
         */
        @JvmStatic
        fun getHourStatus(hours: List<DailyHours>, storeZoneId: String?): Status {
            if (hours.isEmpty()) return Status.NOT_AVAILABLE
            if (storeZoneId.isNullOrEmpty()) return Status.NOT_AVAILABLE
            val dailyHours = hours[0]
            if (!dailyHours.hasHours) return Status.NOT_AVAILABLE
            val formattedOpeningTime = dailyHours.formattedOpeningTime
            if (formattedOpeningTime.isNullOrEmpty()) return Status.NOT_AVAILABLE
            val formattedClosingTime = dailyHours.formattedClosingTime
            if (formattedClosingTime.isNullOrEmpty()) return Status.NOT_AVAILABLE

            if (dailyHours.isClosed) return Status.CLOSED
            if (dailyHours.is24Hours) return Status.OPEN_24_HOURS

            // An unrecognised zone id makes TimeZone fall back to GMT. Seconds are dropped, so the
            // comparison below works to the minute.
            val storeTimeZoneCalendar = Calendar.getInstance(TimeZone.getTimeZone(storeZoneId))
            val localDeviceHour = storeTimeZoneCalendar.get(Calendar.HOUR_OF_DAY)
            val localDeviceMinute = storeTimeZoneCalendar.get(Calendar.MINUTE)

            // milliseconds since midnight
            val localTimeInMilliseconds = localDeviceHour * TimeUnit.HOURS.toMillis(1) + localDeviceMinute * TimeUnit.MINUTES.toMillis(1)

            // Stored times are read in Canada/Eastern, the same zone DailyHours formats them in,
            // whatever the store's own zone is.
            val openingTimeCalendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
            openingTimeCalendar.time = dailyHours.OpeningTime?.date

            // milliseconds since midnight, Eastern time
            val storeOpenHour = openingTimeCalendar.get(Calendar.HOUR_OF_DAY)
            val storeOpenMinutes = openingTimeCalendar.get(Calendar.MINUTE)
            val storeOpenTimeInMilliseconds = storeOpenHour * TimeUnit.HOURS.toMillis(1) + storeOpenMinutes * TimeUnit.MINUTES.toMillis(1)

            val closingTimeCalendar = Calendar.getInstance(TimeZone.getTimeZone("Canada/Eastern"))
            closingTimeCalendar.time = dailyHours.ClosingTime?.date

            // milliseconds since midnight, Eastern time
            val storeCloseHour = closingTimeCalendar.get(Calendar.HOUR_OF_DAY)
            val storeCloseMinutes = closingTimeCalendar.get(Calendar.MINUTE)
            var storeCloseTimeInMilliseconds = storeCloseHour * TimeUnit.HOURS.toMillis(1) + storeCloseMinutes * TimeUnit.MINUTES.toMillis(1)
            // A closing time earlier than the opening time means closing after midnight, so a day
            // is added. For example, open 09:00 (32,400,000) and close 01:00 (3,600,000) give a
            // close of 90,000,000. A local time of 23:00 (82,800,000) therefore falls in the open
            // window.
            if (storeCloseTimeInMilliseconds < storeOpenTimeInMilliseconds) {
                storeCloseTimeInMilliseconds += TimeUnit.DAYS.toMillis(1)
            }

            // Debug output of every intermediate value. The zone and DST offsets are divided into
            // whole hours with integer division.
            Log.d(
                javaClass.simpleName, String.format(
                    "storeTimeZoneCalendar.time=%s | localDeviceHour=%s | localDeviceMinute=%s | " +
                            "storeOpenHour=%s | storeOpenMinutes=%s | storeCloseHour=%s | storeCloseMinutes=%s | " +
                            "localTimeInMilliseconds=%s | storeOpenTimeInMilliseconds=%s | storeCloseTimeInMilliseconds=%s" +
                            " | storeZoneId=%s | ZONE_OFFSET=%s | DST_OFFSET=%s",
                    storeTimeZoneCalendar.time, localDeviceHour, localDeviceMinute,
                    storeOpenHour, storeOpenMinutes, storeCloseHour, storeCloseMinutes,
                    localTimeInMilliseconds, storeOpenTimeInMilliseconds, storeCloseTimeInMilliseconds,
                    storeZoneId, storeTimeZoneCalendar.get(Calendar.ZONE_OFFSET) / TimeUnit.HOURS.toMillis(1),
                    storeTimeZoneCalendar.get(Calendar.DST_OFFSET) / TimeUnit.HOURS.toMillis(1)
                )
            )

            // Before opening gives OPENS_AT, from opening up to but not including closing gives
            // OPEN_UNTIL, and after that gives CLOSED. With open 09:00 and close 21:00, 08:59 is
            // OPENS_AT, 09:00 is OPEN_UNTIL and 21:00 is CLOSED.
            return if (localTimeInMilliseconds < storeOpenTimeInMilliseconds) {
                Status.OPENS_AT
            } else if (localTimeInMilliseconds < storeCloseTimeInMilliseconds) {
                Status.OPEN_UNTIL
            } else {
                Status.CLOSED
            }
        }

        /**
         * A null list is treated as empty, so it yields NOT_AVAILABLE and both views are hidden.
         * The label text and colour are always set, so a view reused for another store never keeps
         * stale text.
         */
        @JvmStatic
        fun bindHoursLabel(context: Context, hoursLabel: TextView, hoursIcon: ImageView, dailyHoursList: List<DailyHours>?, storeZoneId: String?) {
            val status = getHourStatus(dailyHoursList ?: emptyList(), storeZoneId)
            var tintColor = R.color.turquoise
            var resolvedText: CharSequence = ""
            var isVisible: Boolean

            // Maps the key_time string to the formatted time for MarkupReplacer to merge into the
            // status label template.
            val timeMapping = HashMap<String, SpannableProvider>()
            when (status) {
                Status.OPEN_24_HOURS -> {
                    resolvedText = context.getString(status.labelResId)
                    isVisible = true
                }
                Status.OPEN_UNTIL -> {
                    isVisible = true

                    val keyTime = context.getString(R.string.key_time)
                    var timeValue: CharSequence = ""
                    // In this branch the list is non-null and non-empty, because getHourStatus
                    // already produced a time status from its first entry; the null check only
                    // satisfies the type.
                    if (dailyHoursList != null) timeValue = dailyHoursList[0].formattedClosingTime ?: ""
                    timeMapping[keyTime] = PlainTextSpannable(timeValue)
                    resolvedText = MarkupReplacer.buildSpannable(
                            context, context.getString(status.labelResId), timeMapping)
                }
                Status.OPENS_AT -> {
                    isVisible = true

                    val keyTime = context.getString(R.string.key_time)
                    var timeValue: CharSequence = ""
                    if (dailyHoursList != null) timeValue = dailyHoursList[0].formattedOpeningTime ?: ""
                    timeMapping[keyTime] = PlainTextSpannable(timeValue)
                    resolvedText = MarkupReplacer.buildSpannable(
                            context, context.getString(status.labelResId), timeMapping)
                }
                Status.CLOSED -> {
                    // getText keeps any styling in the resource, unlike the getString calls above.
                    resolvedText = context.getText(status.labelResId)
                    isVisible = true
                }
                else -> isVisible = false
            }

            hoursLabel.text = resolvedText
                // tintColor is never reassigned, so the label is always turquoise.
                context.resources.getColor(tintColor).let { hoursLabel.setTextColor(it) }
            hoursLabel.visibility = if (isVisible) View.VISIBLE else View.GONE
            hoursIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Instant this object was constructed; sortedDailyHours treats its weekday as the day the
     * hours were received.
     */
    private val dateCreated: Date = Date()

    /**
     * Gson fills this from the DailyHoursList JSON field.
     */
    @SerializedName("DailyHoursList")
    private var dailyHours: ArrayList<DailyHours>? = null

    /**
     * Returns fresh copies positioned by shifted DayOrder, leaving the stored entries untouched.
     * Each copy lands at index DayOrder - 1, so the list needs as many entries as the largest
     * shifted DayOrder, and a duplicate order overwrites an earlier one. For example, created
     * Monday (2) and read Wednesday (4) gives offset 2: DayOrder 3 becomes 1 (today first), and
     * DayOrder 1 becomes -1 and wraps to 6.
     */
    @Suppress("UNCHECKED_CAST")
    open val sortedDailyHours: ArrayList<DailyHours>
        get() {
            if (dailyHours == null) return ArrayList()

            val list = Array<DailyHours?>(dailyHours!!.size) { null }

            // get today's day of week
            val todaysIndex: Int
            // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7 whatever the locale, and both
            // calendars use the default zone.
            var calendar = Calendar.getInstance(Locale.getDefault())
            todaysIndex = calendar.get(Calendar.DAY_OF_WEEK)

            // get the index of the day the response was received
            calendar = Calendar.getInstance()
            calendar.time = dateCreated
            val dateIndex = calendar.get(Calendar.DAY_OF_WEEK)

            // calculate the number of days difference between today and the date the response was generated
            val dayOffset = todaysIndex - dateIndex
            // weekdays is indexed 1 to 7 from Sunday, matching DAY_OF_WEEK; index 0 is unused.
            val daysOfTheWeek = DateFormatSymbols.getInstance(LocaleHelper.locale).weekdays
            for (i in dailyHours!!.indices) {
                val dailyHour = dailyHours!![i]
                val updatedDailyHour = DailyHours()
                updatedDailyHour.OpeningTime = BullseyeDate()
                updatedDailyHour.ClosingTime = BullseyeDate()
                updatedDailyHour.OpeningTime?.date = dailyHour.OpeningTime?.date
                updatedDailyHour.ClosingTime?.date = dailyHour.ClosingTime?.date
                updatedDailyHour.HolidayHours = dailyHour.HolidayHours
                updatedDailyHour.HolidayName = dailyHour.HolidayName
                updatedDailyHour.SpecialHours = dailyHour.SpecialHours
                updatedDailyHour.Closed = dailyHour.Closed
                updatedDailyHour.NoHoursAvailable = dailyHour.NoHoursAvailable
                updatedDailyHour.DayOrder = dailyHour.DayOrder

                // With DayOrder in 1..7 and the offset in -6..6, the result lies in -5..13, so a
                // single wrap by seven brings it back into 1..7.
                updatedDailyHour.DayOrder -= dayOffset
                if (updatedDailyHour.DayOrder < 1) {
                    updatedDailyHour.DayOrder += WEEK_LENGTH
                } else if (updatedDailyHour.DayOrder > WEEK_LENGTH) {
                    updatedDailyHour.DayOrder -= WEEK_LENGTH
                }
                // Today's weekday plus DayOrder - 1, wrapped into 1..7, so DayOrder 1 is today's
                // name. For example, Wednesday (4) with DayOrder 6 gives 9, which wraps to 2,
                // Monday.
                updatedDailyHour.NameOfDay = daysOfTheWeek[todaysIndex + updatedDailyHour.DayOrder - 1 + if (todaysIndex + updatedDailyHour.DayOrder - 1 < 1) WEEK_LENGTH else if (todaysIndex + updatedDailyHour.DayOrder - 1 > WEEK_LENGTH) -WEEK_LENGTH else 0]
                list[updatedDailyHour.DayOrder - 1] = updatedDailyHour
            }
            // days without an entry stay null
            return ArrayList(list.asList()) as ArrayList<DailyHours>
        }

    /**
     * Each status carries the string resource bindHoursLabel shows, either directly or as a
     * template for the time.
     */
    enum class Status constructor(val labelResId: Int)
    {
        NOT_AVAILABLE(R.string.storelocator_hours_unavailable),
        OPEN_24_HOURS(R.string.storelocator_hours_open_24_hrs),
        OPENS_AT(R.string.storelocator_hours_opens_at),
        OPEN_UNTIL(R.string.storelocator_hours_open_until),
        CLOSED_UNTIL(R.string.storelocator_hours_opens_on),
        CLOSED(R.string.storelocator_hours_closed)
    }
}
