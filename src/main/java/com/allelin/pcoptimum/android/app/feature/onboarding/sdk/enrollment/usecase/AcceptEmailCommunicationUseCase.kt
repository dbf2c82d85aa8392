/*
 * Records whether email communication was accepted by writing the parameter's accept flag to the
 * preference store through setAutoPlay; nothing is returned.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import app.crypto.PreferenceStore

class AcceptEmailCommunicationUseCase(
    private val sharedPrefs: PreferenceStore,
) : UseCase<EmailCommunicationParameter, Unit> {

    override fun execute(parameters: EmailCommunicationParameter) {
        sharedPrefs.setAutoPlay(parameters.accept)
    }
}
