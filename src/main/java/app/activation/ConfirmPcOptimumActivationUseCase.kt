/*
 * Groups four use cases into one data class so they can be passed around together. It holds no
 * logic, and its equality, hashing and copy are built from those four references.
 */
package app.activation

import com.allelin.pcoptimum.android.app.common.sdk.pcopoint.usecase.GetPcoPointUseCase
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.SessionNavigationUseCase
import com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase.SessionStateUseCase
import qualevia.InvalidateQualeViaUseCase

data class ConfirmPcOptimumActivationUseCase(
    val pcoPointUseCase: GetPcoPointUseCase,
    val invalidateQualeViaUseCase: InvalidateQualeViaUseCase,
    val sessionStateUseCase: SessionStateUseCase,
    val sessionStateDetachedUseCase: SessionNavigationUseCase
)
