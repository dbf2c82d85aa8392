package time

import java.time.LocalDateTime

/**
 * The clock the dashboard reads its greeting hour from.
 */
object DateTimeProvider {

    /** The current local date and time. */
    fun now(): LocalDateTime = LocalDateTime.now()
}
