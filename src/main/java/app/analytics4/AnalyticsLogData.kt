/*
 * Pairs a mutable list of analytics events with a screen-or-action log type.
 */
package app.analytics4

data class AnalyticsLogData(
    val contextList: MutableList<AnalyticsEvent> = ArrayList(),
    val logType: Companion.LogType
) {
    companion object {
        enum class LogType {
            SCREEN, ACTION
        }
    }
}
