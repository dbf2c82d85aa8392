/*
 * Closed set of landing events with one case, a dismissal singleton.
 */
package ui.state

sealed class LandingEvent {
    object Dismissed : LandingEvent()
}
