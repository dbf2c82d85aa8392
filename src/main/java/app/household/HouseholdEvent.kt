/*
 * Closed set of household events, whose only case is the Dismiss singleton.
 */
package app.household

sealed class HouseholdEvent {
    object Dismiss : HouseholdEvent()
}
