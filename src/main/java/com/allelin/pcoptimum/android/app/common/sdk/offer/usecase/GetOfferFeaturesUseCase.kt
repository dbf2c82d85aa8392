/*
 * Turns experiment content for the enriched-offers variant into a stream of UI feature flags. The
 * content is parsed as JSON, any failure falls back to false, and a dev setting with a body forces
 * the flag on; execute wraps each resulting value in UiState.Success.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.gson.Gson
import com.allelin.pcoptimum.android.app.feature.offers.sdk.vo.OfferFeaturesVo
import com.allelin.pcoptimum.android.app.managers.analytics.EnrichedOffersEnabled
import com.allelin.pcoptimum.android.app.utils.AndroidResourceLoader
import com.sap.mdc.loblaw.nativ.R
import commonlib.omniture.OmnitureLocationSource
import app.contracts.DialogConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class GetOfferFeaturesUseCase(
    private val omnitureExperimentationManager: OmnitureLocationSource,
    private val devSetting: DialogConfig?,
    private val androidResourceLoader: AndroidResourceLoader,
) : UseCase<Unit, Flow<UiState<OfferFeaturesVo>>> {

        override fun execute(parameters: Unit): Flow<UiState<OfferFeaturesVo>> {
            // Each Boolean from upstream becomes one Success state, so collectors get no loading
            // or error state from this use case.
            return isEnrichedOffersEnabled().map {
                UiState.Success(
                    OfferFeaturesVo(
                        it,
                    )
                )
            }
        }

    private fun isEnrichedOffersEnabled(): Flow<Boolean> {
        return omnitureExperimentationManager.getLocationContentAsFlow(
            androidResourceLoader.getFormattedString(R.string.pco_android_variant_enriched_offers)
        ).map {
            // A parse failure thrown here reaches the catch below, which emits false and then
            // completes the flow.
            Gson().fromJson(it, EnrichedOffersEnabled::class.java).enrichedOffersEnabled
        }
            // Treat unreadable experiment content as disabled
            .catch { emit(false) }
            .map { devSetting?.hasBody() == true || it }
    }
}
