package com.allelin.pcoptimum.android.app.utils

import java.util.Calendar
import java.util.GregorianCalendar

class CalendarHourProvider : TimeOfDayProvider {
    /**
     * Created once and read as-is, so hourOfDay gives the hour at construction.
     */
    private val calendar = GregorianCalendar.getInstance()

    override val hourOfDay: Int
        get() = calendar[Calendar.HOUR_OF_DAY]

    companion object
}
