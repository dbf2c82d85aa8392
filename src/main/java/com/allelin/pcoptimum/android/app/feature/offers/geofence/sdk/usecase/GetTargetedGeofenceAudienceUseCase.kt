/*
 * Decides whether the user is in the geofence audience by reading the Omniture location content
 * named by a string resource. Each JSON value it emits is parsed into GeofenceExperience and
 * mapped to its active flag. Failures in loading or parsing are caught and turn into false.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.dto.GeofenceExperience
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import commonlib.omniture.OmnitureLocationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetTargetedGeofenceAudienceUseCase(
    private val omnitureExperimentationManager: OmnitureLocationSource,
    private val androidResourceLoader: AndroidResourceLoader,
    private val gson: Gson
) : UseCase<Unit, Flow<Boolean>> {

    override fun execute(parameters: Unit): Flow<Boolean> {
        return omnitureExperimentationManager.getLocationContentAsFlow(
            androidResourceLoader.getFormattedString(R.string.geofence_experience),
        )
            .map { json ->
                gson.fromJson(
                    json,
                    GeofenceExperience::class.java,
                ).active
            }
            // Any failure to load or parse the experience counts as not targeted
            .catch { emit(false) }
    }
}
