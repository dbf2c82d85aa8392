/*
 * Turns on-only preference updates into a stored location share status.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import app.crypto.PreferenceStore

class UpdateBackgroundLocationPreferenceUseCase(
    private val pcoSharedPrefs: PreferenceStore,
) : UseCase<UpdateBackgroundLocationPreferenceUseCaseParams, Unit> {
    override fun execute(parameters: UpdateBackgroundLocationPreferenceUseCaseParams) {
        // A false parameter writes nothing, so the status already stored is kept rather than
        // cleared.
        if (parameters.isBackgroundLocationServiceEnabled) {
            pcoSharedPrefs.setLocationShareStatus("allow-always")
        }
    }
}
