/*
 * Carries a NavDirections target as a single navigation action.
 */
package app.flyers

import androidx.navigation.NavDirections

sealed class FlyersNavigationAction {
    data class NavigateTo(
        val direction: NavDirections
    ) : FlyersNavigationAction()
}
