/*
 * Gathers five use cases into one data class so a consumer can take them as a single constructor
 * argument; the class adds no logic of its own.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase
import qualevia.InvalidateQualeViaUseCase

data class ClaimPcfAccountSuccessUseCases(
        val getPcoPointUseCase: GetPcoPointUseCase,
        val invalidateQualeViaUseCase: InvalidateQualeViaUseCase,
        val getSessionState: SessionStateUseCase,
        val getSessionStateDetached: SessionNavigationUseCase,
        val getIsFirstTimeUser: GetPushOptInPreferenceUseCase,
)
