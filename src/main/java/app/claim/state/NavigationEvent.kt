/*
 * Navigation requests: NavigateTo wraps NavDirections, while Back and Close are data-free
 * singletons.
 */
package app.claim.state

import androidx.navigation.NavDirections

sealed class NavigationEvent {
    data class NavigateTo(val navDirections: NavDirections) : NavigationEvent()
    object Back : NavigationEvent()
    object Close : NavigationEvent()
}
