/*
 * Closed set of two navigation outcomes: follow given NavDirections, or go back.
 */
package app.rentedor

import androidx.navigation.NavDirections

sealed class RenteDorNavigation {
    data class Navigate(val directions: NavDirections) : RenteDorNavigation()
    object Back : RenteDorNavigation()
}
