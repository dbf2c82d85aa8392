/*
 * Wraps a Navigation component NavDirections so one event type carries any destination.
 */
package ui.state

import androidx.navigation.NavDirections

sealed class NavigationEvent {
    data class NavigateTo(val navDirections: NavDirections) : NavigationEvent()
}
