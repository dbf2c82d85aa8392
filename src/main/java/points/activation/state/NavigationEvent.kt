/*
 * One-off navigation requests: either a destination given by NavDirections or an empty event
 * carrying nothing.
 */
package points.activation.state

import androidx.navigation.NavDirections

sealed class NavigationEvent {
    data class NavigateTo(val navDirections: NavDirections) : NavigationEvent()
    object NavigationEmpty : NavigationEvent()
}
