/*
 * Sealed navigation events. NavigateTo wraps the NavDirections to navigate with.
 */
package managedevices

import androidx.navigation.NavDirections

sealed class NavigationEvent {
    data class NavigateTo(val navDirection: NavDirections) : NavigationEvent()
}
