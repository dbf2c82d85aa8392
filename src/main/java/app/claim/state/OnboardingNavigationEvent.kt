/*
 * Wraps a NavDirections target so every navigation request shares one sealed event type.
 */
package app.claim.state

import androidx.navigation.NavDirections

sealed class OnboardingNavigationEvent {
    data class NavigateTo(val navDirections: NavDirections) : OnboardingNavigationEvent()
}
