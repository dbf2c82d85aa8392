/*
 * Closed set of onboarding outcomes: plain lifecycle signals as singleton objects, plus two
 * data-carrying events that deliver identity records or initial offer pages. A when over it can be
 * exhaustive without an else branch.
 */
package app.claim.state

import com.allelin.pcoptimum.android.app.common.sdk.identity.IdentityDo
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.repository.InitialOffersPage

sealed class OnboardingEvent {

    object Started : OnboardingEvent()

    object Completed : OnboardingEvent()

    data class IdentitiesUpdated(val identity: List<IdentityDo>) : OnboardingEvent()

    object Loading : OnboardingEvent()

    object Skipped : OnboardingEvent()

    data class InitialOffersUpdated(val initialOffers: List<InitialOffersPage>) : OnboardingEvent()

    object Dismissed : OnboardingEvent()

    object Failed : OnboardingEvent()
}
