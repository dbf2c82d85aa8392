/*
 * Sealed navigation event type; its one case carries NavDirections to navigate to.
 */
package app.identity.state

import androidx.navigation.NavDirections

sealed class NavigationEvent {
    data class NavigateTo(val navDirection: NavDirections) : NavigationEvent()
}
