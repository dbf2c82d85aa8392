/*
 * Points flow inputs: idle, open, retry or dismiss, none carrying data.
 */
package app.points

sealed class PointsEvent {
    object Idle : PointsEvent()
    object Open : PointsEvent()
    object Retry : PointsEvent()
    object Dismiss : PointsEvent()
}
