package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import ca.ld.pco.core.sdk.storage.common.FeatureFlag
import ca.ld.pco.core.sdk.storage.common.safeOrdinal
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import app.location.feature.IntValueHolder

/**
 * Use case for resetting the stored feature flag variant to NOTHING.
 */
class ResetFeatureFlagUseCase(
    private val onboardingSharedPrefs: IntValueHolder
) : UseCase<Unit, Unit> {

    /**
     * Each call overwrites whatever variant was stored before.
     */
    override fun execute(parameters: Unit) = resetFeatureFlags()

    /**
     * Stores the ordinal of [FeatureFlag.Variant.NOTHING].
     */
    private fun resetFeatureFlags() {
        // The value is written through safeOrdinal rather than the enum ordinal directly.
        onboardingSharedPrefs.value = FeatureFlag.Variant.NOTHING.safeOrdinal()
    }
}
