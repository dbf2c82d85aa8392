/*
 * Turns a store into a flow of flyer lists for the UI. It reads the merchant id and banner code
 * from the store's banner and asks the flyers manager for a flow of flyers. Each emission is
 * wrapped in UiState.Success, and both errors and missing merchant data produce a Success holding
 * an empty list, so this flow only ever emits Success.
 */
package com.allelin.pcoptimum.android.app.feature.stores.sdk.usecase

import android.util.Log
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.api.flyer.Flyer
import com.allelin.pcoptimum.android.app.api.flyer.IFlyersManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class GetFlyersUseCase(private val flyersManager: IFlyersManager) :
        UseCase<FlyersRequestParameters, Flow<UiState<List<Flyer?>?>>> {

    override fun execute(parameters: FlyersRequestParameters): Flow<UiState<List<Flyer?>?>> {
        val merchantId = parameters.store.bannerEnum?.merchant?.id
        val merchantBannerCode = parameters.store.bannerEnum?.merchant?.bannerCode
        return if (merchantId != null && merchantBannerCode != null) {
            // The locale tag is the current language plus "-CA", so "fr" becomes "fr-CA". A null
            // storeId is sent as an empty string.
            flyersManager.getFlyersAsFlow(
                merchantId,
                parameters.store.storeId ?: "",
                LocaleHelper.locale.language + "-CA",
                merchantBannerCode
            ).map { data ->
                UiState.Success(data)
            }.catch { cause ->
                Log.e(javaClass.simpleName, cause.message.toString())
                // The error is logged and swallowed. Emitting an empty list lets the flow complete
                // normally instead of rethrowing.
                emit(UiState.Success(emptyList<Flyer>()))
            }
        } else {
            // Without both merchant values, no request is made.
            flowOf(UiState.Success(emptyList<Flyer>()))
        }
    }
}
