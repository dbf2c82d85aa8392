/*
 * Lists the navigation requests card-entry code can emit, sealed so a when over them must handle
 * every variant.
 */
package app.cardentry

import androidx.navigation.NavDirections
import com.allelin.pcoptimum.android.app.managers.navigation.FragmentNavigator

sealed class NavigationAction {
    object NavigateUp : NavigationAction()
    object NavigateHome : NavigationAction()
    data class NavigateTo(val direction: NavDirections) : NavigationAction()

    /**
     * Unlike NavigateTo, this also carries optional shared-element extras, which may be null, and
     * a flag to skip the transition animation.
     */
    data class NavigateToPcOptimumCardViewToScanCardView(
            val direction: NavDirections
            , val extras: FragmentNavigator.FragmentNavigatorExtras?
            , val noAnimation: Boolean
    ) : NavigationAction()
}
