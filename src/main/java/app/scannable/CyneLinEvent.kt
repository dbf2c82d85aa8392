/*
 * One-off screen events; Dismiss is the only one and carries no data.
 */
package app.scannable

sealed class CyneLinEvent {
    object Dismiss : CyneLinEvent()
}
