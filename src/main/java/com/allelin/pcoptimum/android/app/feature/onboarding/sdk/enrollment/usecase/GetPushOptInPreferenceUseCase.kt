/*
 * Reports the push opt-in preference as PreferenceStore's isVerified flag, read synchronously on
 * each call.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import app.crypto.PreferenceStore

class GetPushOptInPreferenceUseCase(
    private val pcOptimumPreferences: PreferenceStore
) : UseCase<Unit, Boolean> {
    override fun invoke(parameters: Unit): Boolean = pcOptimumPreferences.isVerified()
}
