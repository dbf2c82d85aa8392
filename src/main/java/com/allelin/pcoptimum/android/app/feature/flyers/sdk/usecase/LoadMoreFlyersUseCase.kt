/*
 * Fetches the next page of stores with flyers, continuing from the stores already loaded. execute
 * first compares the loaded count with totalResultCount and, when nothing remains, emits one empty
 * Success without querying. Otherwise buildGetStoresParameters turns the caller's parameter into a
 * store query. Each state from GetStoreWithFlyersByLocationUseCase is then re-emitted, with
 * Success narrowed to its list of stores.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase.GetStoreWithFlyersByLocationUseCase.GetStoresParameters
import com.allelin.pcoptimum.android.app.managers.PcoLocationManager
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData.DataType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LoadMoreFlyersUseCase(
    private val getStoresUseCase: GetStoreWithFlyersByLocationUseCase,
    private val locationManager: PcoLocationManager
) : UseCase<LoadMoreFlyersUseCase.LoadMoreFlyerParameter, Flow<UiState<List<Store>>>> {
    override fun execute(
        parameters: LoadMoreFlyerParameter
    ): Flow<UiState<List<Store>>> {
        // For example, 40 stores loaded of a total of 40 yields an empty list, while 20 of 40 goes
        // on to a request.
        if (parameters.currentStoresData.stores.size >= parameters.totalResultCount) {
            return flow {
                emit(UiState.Success(listOf()))
            }
        }

        val getStoresParameters = buildGetStoresParameters(parameters)
        // The inner flow is obtained as soon as execute runs, but it is collected only when the
        // returned flow is collected.
        val flow = getStoresUseCase.execute(getStoresParameters)
        return flow {
            flow.collect { storesWithFlyersState ->
                when (storesWithFlyersState) {
                    is UiState.Success -> emit(UiState.Success(storesWithFlyersState.data.flyersStoresData.stores))
                    is UiState.Failure -> emit(UiState.Failure(storesWithFlyersState.throwable))
                    is UiState.Loading -> emit(UiState.Loading)
                }
            }
        }
    }

    private fun buildGetStoresParameters(
        parameters: LoadMoreFlyerParameter
    ): GetStoresParameters {
        // When no search location is given, the location manager's fallback location is used,
        // converted to a LatLng.
        val searchLocation = parameters.searchLocation ?: locationManager.getFallbackLocation().let {
            LatLng(it.latitude, it.longitude)
        }
        // The page number is the count of stores already loaded, so after one batch of 20 it is
        // 20.
        val pageNumber = parameters.currentStoresData.stores.size
        // Showing current-location stores requests search results; otherwise map results are
        // requested.
        val dataType = when (parameters.showCurrentLocationStores) {
            true -> DataType.SEARCH_RESULTS
            false -> DataType.MAP_RESULTS
        }
        val filtersToApply = parameters.filtersToApply

        return GetStoresParameters(searchLocation, pageNumber, dataType, filtersToApply)
    }

    data class LoadMoreFlyerParameter(
        val currentStoresData: FlyersStoresData,
        val filtersToApply: List<Int>,
        val searchLocation: LatLng?,
        val totalResultCount: Int,
        val showCurrentLocationStores: Boolean
    )
}
