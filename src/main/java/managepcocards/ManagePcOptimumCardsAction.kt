package managepcocards

import androidx.navigation.NavDirections

/**
 * One-off effects of the manage PC Optimum cards screen.
 */
sealed class ManagePcOptimumCardsAction {
    data class NavigateTo(val directions: NavDirections) : ManagePcOptimumCardsAction()
}
