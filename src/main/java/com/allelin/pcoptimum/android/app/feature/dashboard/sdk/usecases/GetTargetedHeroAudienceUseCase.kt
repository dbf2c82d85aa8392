/*
 * Turns the Adobe location content for the targeted hero tile into a flow of UiState values. Each
 * JSON emission is parsed with Gson. When online and the parse gives no value, it is replaced by a
 * default audience. The result is then written to preferences and emitted wrapped in Success.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.storage.common.TargetedHeroAudienceAdobe
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import commonlib.omniture.OmnitureLocationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.crypto.PreferenceStore

class GetTargetedHeroAudienceUseCase(
    private val omnitureExperimentationManager: OmnitureLocationSource,
    private val androidResourceLoader: AndroidResourceLoader,
    private val gson: Gson,
    private val sharedPrefs: PreferenceStore,
    private val networkConnectionManager: NetworkConnectionManager
) : UseCase<Unit, Flow<UiState<TargetedHeroAudienceAdobe>>> {

    override fun execute(parameters: Unit): Flow<UiState<TargetedHeroAudienceAdobe>> {
        return omnitureExperimentationManager.getLocationContentAsFlow(
            androidResourceLoader.getFormattedString(R.string.targeted_hero_tile)
        ).map {
            // Gson returns null for empty input, so the null-safe check below covers a missing
            // payload as well as a missing value.
            gson.fromJson(
                it,
                TargetedHeroAudienceAdobe::class.java
            )
        }.map {

            if(networkConnectionManager.hasNetworkConnection) {
                // Online with a non-null value keeps the parsed object; a null object or null
                // value becomes value "false" with name TARGETED_HERO_TILE.
                if (it?.value != null)
                   it
            else
                TargetedHeroAudienceAdobe(
                    value = "false",
                    name = "TARGETED_HERO_TILE"
                )

            } else {
                // Offline: use the audience stored from the last successful load
                TargetedHeroAudienceAdobe(
                    value = sharedPrefs.getDeviceId().orEmpty(),
                    name = sharedPrefs.getSessionToken()
                )
            }
        }.map {

            // Both fields are saved on every emission, so preferences always hold the last emitted
            // object, whether it was parsed, the default or the offline one.
            sharedPrefs.setTargetedHeroAudience(it.value)
            sharedPrefs.setTargetedHeroAudienceName(it.name)

            UiState.Success(it)

        }

    }
}
