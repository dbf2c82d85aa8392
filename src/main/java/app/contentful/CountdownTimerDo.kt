/*
 * Countdown timer with its end date kept as a string and optional styles for the value and the
 * label text.
 */
package app.contentful

data class CountdownTimerDo(
        val id: String = "",
        val endDate: String? = null,
        val timerValueStyle: BlockStyleTextColorDo? = null,
        val timerLabelStyle: BlockStyleTextColorDo? = null,
)
