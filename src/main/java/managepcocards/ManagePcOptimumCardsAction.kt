package managepcocards

import androidx.navigation.NavDirections

/**
 * One-off effects of the manage loyalty cards screen.
 */
sealed class ManagePcOptimumCardsAction {
    data class NavigateTo(val directions: NavDirections) : ManagePcOptimumCardsAction()
}
