/*
 * Models navigation commands: go to a NavDirections destination, or go back.
 */
package account.landing

import androidx.navigation.NavDirections

sealed class AccountNavigation {

    data class NavigateTo(val navDirections: NavDirections) : AccountNavigation()

    object Back : AccountNavigation()
}
