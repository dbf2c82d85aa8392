/*
 * Sealed with a single subtype, so a when over it needs only the NavigateTo branch.
 */
package app.claim.state

import androidx.navigation.NavDirections

sealed class NavigationTarget {
    data class NavigateTo(val navDirections: NavDirections) : NavigationTarget()
}
