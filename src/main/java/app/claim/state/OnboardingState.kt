package app.claim.state

import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersPage

/**
 * Starts with the spinner shown. initialOffersPages may be null, but defaultOffers is never null.
 */
data class OnboardingState(
    val isSpinnerVisible: Boolean = true, // default value is true
    val isPcfCardVisible: Boolean = false, // default value is false
    val isSkipViewEnabled: Boolean = true, // default value is true
    val initialOffersPages: List<InitialOffersPage>? = null,
    val defaultOffers: List<String> = emptyList()
) {
}
