/*
 * Closed set of lifecycle signals: started, stopped or paused.
 */
package app.dashboard.update

sealed class DashboardSignal {
    object Started : DashboardSignal()

    object Stopped : DashboardSignal()

    object Paused : DashboardSignal()
}
