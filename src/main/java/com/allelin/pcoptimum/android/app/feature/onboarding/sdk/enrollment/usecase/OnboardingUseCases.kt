/*
 * Groups the identity, initial-offers page, feature-flag, wallet and reset use cases into one
 * value so a consumer receives them together. As a data class, it compares and copies by these
 * five references.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.initialoffers.usecase.GetInitialOffersPageUseCase

data class OnboardingUseCases(
    val identities: GetIdentitiesForEnrollmentUseCase,
    val initialOffersPageUseCase: GetInitialOffersPageUseCase,
    val fetchInitialOffersFeatureFlag: FetchInitialOffersFeatureFlagUseCase,
    val addInitialOfferToWallet: AddInitialOfferToWalletUseCase,
    val setInitialOfferAsActive: ResetFeatureFlagUseCase
)
