package com.allelin.pcoptimum.android.app.utils

import java.util.Calendar
import java.util.GregorianCalendar

class CalendarHourProvider : TimeOfDayProvider {
    /**
     * Created once and reset to the current time on each read, so hourOfDay gives the current hour.
     */
    private val calendar = GregorianCalendar.getInstance()

    override val hourOfDay: Int
        get() = calendar.apply { timeInMillis = System.currentTimeMillis() }[Calendar.HOUR_OF_DAY]

    companion object
}
