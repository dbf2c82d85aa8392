package com.allelin.pcoptimum.android.app.utils

import java.util.Calendar
import java.util.Date

/**
 * Provides the date of the points conversion.
 */
object ConversionDates {
    /**
     * Get conversion date: the current date when [isPharmaprix] is true,
     * otherwise February 1, 2018.
     *
     * @param isPharmaprix selects the current date instead of the fixed one
     * @return date
     */
    @JvmStatic
    fun getConversionTime(isPharmaprix: Boolean): Date {
        // The time of day and time zone come from the current moment and are never reset.
        val conversionTime = Calendar.getInstance()
        if (!isPharmaprix) {
            conversionTime[Calendar.YEAR] = 2018
            // Calendar months are zero-based, so 1 is February.
            conversionTime[Calendar.MONTH] = 1
            conversionTime[Calendar.DAY_OF_MONTH] = 1
        }
        return conversionTime.time
    }
}
