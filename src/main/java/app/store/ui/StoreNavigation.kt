/*
 * Navigation targets: a Navigation-component destination, or a store website whose URL may be
 * null.
 */
package app.store.ui

import androidx.navigation.NavDirections

sealed class StoreNavigation {
    data class NavigateTo(val navDirections: NavDirections) : StoreNavigation()
    data class GoToStoreWebsite(val url: String?) : StoreNavigation()
}
