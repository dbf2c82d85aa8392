/*
 * Supplies an hour of day; CalendarHourProvider returns Calendar.HOUR_OF_DAY, 0 to 23.
 */
package com.allelin.pcoptimum.android.app.utils

interface TimeOfDayProvider {
    val hourOfDay: Int
}
