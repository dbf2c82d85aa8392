/*
 * Adds an initial offer to the wallet: the request carried by InitialOfferRequest goes to the
 * repository's addRequest, and each response the flow emits is wrapped as a UiState success.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.FlowUseCase
import app.dispatchers.PcoDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import offers.InitialOfferToWalletResponse
import app.location.feature.LocationFeatureRepository

class AddInitialOfferToWalletUseCase(
    private val onboardingRepository: LocationFeatureRepository,
    private val pcoDispatchers: PcoDispatchers,
) :
    FlowUseCase<InitialOfferRequest, InitialOfferToWalletResponse> {
    /**
     * Hands the injected dispatchers to FlowUseCase as its dispatcher.
     */
    override val dispatcher: PcoDispatchers
        get() = pcoDispatchers

    /**
     * Errors are not caught here, so they leave this flow unchanged.
     */
    override fun execute(parameters: InitialOfferRequest): Flow<UiState<InitialOfferToWalletResponse>> =
        onboardingRepository.addRequest(parameters.request).map {
            UiState.Success(it)
        }
}
