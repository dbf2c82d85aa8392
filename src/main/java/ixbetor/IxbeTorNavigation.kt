/*
 * Names the screen's exits: close, done, or a move to any destination given as NavDirections.
 */
package ixbetor

import androidx.navigation.NavDirections

sealed class IxbeTorNavigation {
    object Close : IxbeTorNavigation()
    object Done : IxbeTorNavigation()
    data class NavigateTo(val navDirections: NavDirections) : IxbeTorNavigation()
}
