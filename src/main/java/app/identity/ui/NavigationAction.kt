/*
 * Sealed navigation event type whose only case wraps a NavDirections target.
 */
package app.identity.ui

import androidx.navigation.NavDirections

sealed class NavigationAction {
    data class NavigateTo(val navDirection: NavDirections) : NavigationAction()
}
