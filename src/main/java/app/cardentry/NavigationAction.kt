package app.cardentry

import androidx.navigation.NavDirections
import com.allelin.pcoptimum.android.app.managers.navigation.AppNavigator

sealed class NavigationAction {
    object NavigateUp : NavigationAction()
    object NavigateHome : NavigationAction()
    data class NavigateTo(val navDirections: NavDirections) : NavigationAction()

    /**
     * extras is nullable, so this navigation can run without navigator extras; animation is
     * switched off separately through noAnimation.
     */
    data class NavigateToPcOptimumCardViewToScanCardView(
            val directions: NavDirections
            , val extras: AppNavigator.NavigatorExtras?
            , val noAnimation: Boolean
    ) : NavigationAction()
}
