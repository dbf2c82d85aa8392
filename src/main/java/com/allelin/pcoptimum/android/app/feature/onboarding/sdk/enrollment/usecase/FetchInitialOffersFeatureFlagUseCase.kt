/*
 * Looks up a feature flag variant by key: the string parameter goes to the repository's
 * observeVariant, and each emitted variant is wrapped as a UiState success, while a failure is
 * reported through the analytics callback before it goes on downstream.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import app.onboarding.callback.InitialOffersCallback
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import app.location.feature.LocationFeatureRepository

class FetchInitialOffersFeatureFlagUseCase(
    private val onboardingRepository: LocationFeatureRepository,
    private val analytics: InitialOffersCallback,
    private val pcoDispatchers: PcoDispatchers,
) : FlowUseCase<String, FeatureFlag.Variant> {
    override val dispatcher: PcoDispatchers
        get() = pcoDispatchers

    override fun execute(parameters: String): Flow<UiState<FeatureFlag.Variant>> =
        onboardingRepository.observeVariant(parameters)
            // A failed lookup is reported and passed on; invoke turns it into a Failure
            .catch {
                // Both arguments are fixed strings, so every failure is reported the same way
                // whatever the exception is.
                analytics.onError("adobe-target-call", "notfound")
                throw it
            }.map {
                // Because map comes after catch, an exception thrown while wrapping would not
                // reach the analytics report.
                UiState.Success(it)
            }
}
