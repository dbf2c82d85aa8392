/*
 * Turns each emission of an Omniture location's content into a successful UI state holding a
 * StorageItem. The JSON is parsed, then swapped for the stored preference when offline or for an
 * empty item when missing, and then saved back to preferences so a later offline emission can
 * reuse it.
 */
package com.allelin.pcoptimum.android.app.feature.dashboard.sdk.usecases

import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.managers.NetworkConnectionManager
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import app.crypto.PreferenceStore
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.storage.common.StorageItem
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import commonlib.omniture.OmnitureLocationSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetFeaturedCampaignAudienceUseCase(
    private val omnitureExperimentationManager: OmnitureLocationSource,
    private val androidResourceLoader: AndroidResourceLoader,
    private val gson: Gson,
    private val sharedPrefs: PreferenceStore,
    private val networkConnectionManager: NetworkConnectionManager,
) : UseCase<Unit, Flow<UiState<StorageItem>>> {

    override fun execute(parameters: Unit): Flow<UiState<StorageItem>> =
        omnitureExperimentationManager.getLocationContentAsFlow(
            androidResourceLoader.getFormattedString(R.string.featured_campaign_experience)
        ).map {
            // Gson returns null for null or empty input, hence the null-safe check below.
            gson.fromJson(it, StorageItem::class.java)
        }.map {
            // Offline: fall back to the previously stored value
            if (networkConnectionManager.hasNetworkConnection)
                // Online, a null item or null value becomes an empty-string item, which then
                // overwrites the saved preference.
                if (it?.value != null) it
                else StorageItem("")
            else StorageItem(sharedPrefs.getFeaturedCampaignExperience())
        }.map {
            sharedPrefs.setFeaturedCampaignExperience(it.value)
            UiState.Success(it)
        }
}
