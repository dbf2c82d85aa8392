/*
 * Builds a cold flow that finds stores near a location, attaches their flyers and distances, and
 * reports the result as a UiState. The search flow feeds the flyer lookup, which feeds the
 * distance step, and a final flow wraps each distance state. Nothing runs until the returned flow
 * is collected. Each stage waits for its inner flow to finish before it handles the next upstream
 * value.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.managers.stores.StoreLocatorManager
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeSearchResults
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class GetStoreWithFlyersByLocationUseCase(
    private val bullesEyeFlyerCategoryId: GetBullseyeFlyerCategoryIdUseCase,
    private val storeLocatorManager: StoreLocatorManager,
    private val getFlyersForStoresUseCase: GetFlyersForStoresUseCase,
    private val getStoresDistanceFromUserUseCase: GetStoresDistanceFromUserUseCase
) : UseCase<GetStoreWithFlyersByLocationUseCase.GetStoresParameters, Flow<UiState<GetStoreWithFlyersByLocationUseCase.StoreWithFlyersForLocationVo>>> {

    override fun execute(parameters: GetStoresParameters): Flow<UiState<StoreWithFlyersForLocationVo>> {
        val bullseyeResults = storeLocatorManager
            .searchStores(
                location = parameters.location,
                startPageIndex = parameters.startPageIndex,
                filtersToApply = parameters.filtersToApply.toIntArray(),
            )
            .catch {
                //if it fails there is no store to show. Do not give error up
                emit(BullseyeSearchResults(emptyList(), 0))
            }

        // For each search page, this emits every value from the flyer lookup and pairs it with
        // that page's total count, so one search result can yield several pairs.
        val storesWithFlyers = flow {
            bullseyeResults.collect {
                emitAll(
                    getFlyersForStoresUseCase.execute(it.stores).map { stores ->
                        Pair(it.totalCount, stores)
                    }
                )
            }
        }

        val storesWithDistances = flow {
            storesWithFlyers.collect {
                emitAll(
                    getStoresDistanceFromUserUseCase.invoke(
                        FlyersStoresData(
                            it.second,
                            parameters.dataType,
                            bullesEyeFlyerCategoryId.invoke(Unit),
                            it.first ?: 0,
                        )
                    )
                )
            }
        }

        // Success is rewrapped with the count read back from the built data rather than from the
        // search; Failure keeps its throwable and Loading passes through unchanged.
        return flow {
            storesWithDistances.collect {
                when (it) {
                    is UiState.Success -> {
                        emit(
                            UiState.Success(
                                StoreWithFlyersForLocationVo(
                                    it.data,
                                    it.data.totalStoreCount
                                )
                            )
                        )
                    }

                    is UiState.Failure -> emit(UiState.Failure(it.throwable))
                    UiState.Loading -> emit(UiState.Loading)
                }
            }
        }
    }

    data class StoreWithFlyersForLocationVo(
        val flyersStoresData: FlyersStoresData,
        val totalStoreCount: Int
    )

    data class GetStoresParameters(
        val location: LatLng,
        val startPageIndex: Int,
        val dataType: FlyersStoresData.DataType,
        val filtersToApply: List<Int>
    )
}
