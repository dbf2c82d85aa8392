package app.util2

import android.annotation.SuppressLint
import org.threeten.bp.DateTimeUtils
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

/**
 * Calendar helpers. daysBetween clones both calendars and trims the copies to midnight, so the
 * callers' calendars stay unchanged. It then counts whole days between their local dates, using
 * java.time on SDK 26 and later and the ThreeTenBP backport on earlier versions. endOfDay and
 * startOfDay change the receiver itself and return it.
 */
object DateUtils {
    @SuppressLint("NewApi")
    private fun daysBetweenInternal(c1: Calendar, c2: Calendar): Long {
        var diff: Long = 0
        var sdk = BuildInfo.sdkVersion
        if (sdk >= 26) {
            var zone = ZoneId.systemDefault()
            var t1 = LocalDateTime.ofInstant(c1.toInstant(), zone).toLocalDate()
            var t2 = LocalDateTime.ofInstant(c2.toInstant(), zone).toLocalDate()
            // between(t2, t1) counts from c2 to c1, so a c1 one day after c2 gives 1 and one day
            // before gives -1.
            diff = ChronoUnit.DAYS.between(t2, t1)
        }
        else {
            var d1 = DateTimeUtils.toZonedDateTime(c1).toLocalDate()
            var d2 = DateTimeUtils.toZonedDateTime(c2).toLocalDate()
            diff = org.threeten.bp.temporal.ChronoUnit.DAYS.between(d2, d1)
        }
        return diff
    }

    @JvmStatic
    fun daysBetween(c1: Calendar, c2: Calendar) = daysBetweenInternal((c1.clone() as Calendar).startOfDay(), (c2.clone() as Calendar).startOfDay())

    @JvmStatic
    fun Calendar.endOfDay() : Calendar {
        // getActualMaximum moves each field to the top of its range, giving 23:59:59.999 for a
        // GregorianCalendar.
        this.set(Calendar.HOUR_OF_DAY, this.getActualMaximum(Calendar.HOUR_OF_DAY))
        this.set(Calendar.MINUTE, this.getActualMaximum(Calendar.MINUTE))
        this.set(Calendar.SECOND, this.getActualMaximum(Calendar.SECOND))
        this.set(Calendar.MILLISECOND, this.getActualMaximum(Calendar.MILLISECOND))
        return this
    }

    @JvmStatic
    fun Calendar.startOfDay() : Calendar {
        this.set(Calendar.HOUR_OF_DAY, this.getActualMinimum(Calendar.HOUR_OF_DAY))
        this.set(Calendar.MINUTE, this.getActualMinimum(Calendar.MINUTE))
        this.set(Calendar.SECOND, this.getActualMinimum(Calendar.SECOND))
        this.set(Calendar.MILLISECOND, this.getActualMinimum(Calendar.MILLISECOND))
        return this
    }

    /**
     * Positive when d1 is later; d1 at 5000 ms and d2 at 2000 ms gives 3000.
     */
    fun diffMillis(d1: Date, d2: Date): Long {
        return d1.time - d2.time
    }
}
