/*
 * Navigation requests a screen can emit: go up, close, or follow given directions.
 */
package app.ui.state

import androidx.navigation.NavDirections

sealed class NavigationEvent {
    object NavigateUp : NavigationEvent()
    object Close : NavigationEvent()
    data class NavigateTo(val navDirections: NavDirections) : NavigationEvent()
}
