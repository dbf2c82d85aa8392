/*
 * Builds the initial flyer selection from the user's home stores. invoke takes the home store
 * record after unwrapSuccess and passes it to fetchHomeStores. That method looks up the grocery
 * store's details, then the pharmacy store's, and collects them into a list. It then fetches
 * flyers for that list and wraps them as HOME_STORES data with the flyer category id. A non-empty
 * result is passed through the distance use case; an empty one is emitted directly as Success.
 */
package com.allelin.pcoptimum.android.app.feature.flyers.sdk.usecase

import app.ui.view.isNotNullOrEmpty
import ca.ld.pco.core.sdk.common.UiState
import ca.ld.pco.core.sdk.common.dataOrNull
import ca.ld.pco.core.sdk.common.unwrapSuccess
import ca.ld.pco.core.sdk.repository.contract.Repository
import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.common.sdk.homestore.HomeStoreDo
import com.allelin.pcoptimum.android.app.common.sdk.homestore.HomeStoreUseCase
import com.allelin.pcoptimum.android.app.feature.account.sdk.transactiondetails.usecase.GetStoreDetailsByThirdPartyIdUseCase
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Store
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyersStoresData.DataType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform

class GetInitialFlyersUseCase(
    private val getHomeStoreUseCase: HomeStoreUseCase,
    private val getBullseyeFlyerCategoryIdUseCase: GetBullseyeFlyerCategoryIdUseCase,
    private val getStoresDistanceFromUserUseCase: GetStoresDistanceFromUserUseCase,
    private val getStoreDetailsByThirdPartyIdUseCase: GetStoreDetailsByThirdPartyIdUseCase,
    private val getFlyersForStoresUseCase: GetFlyersForStoresUseCase
) : UseCase<Unit, Flow<UiState<FlyersStoresData>>> {
    /**
     * Each emission of store details becomes a new Store holding whatever dataOrNull returns for
     * that state.
     */
    private fun fetchHomeStoreWithId(storeId: String): Flow<Store> =
        getStoreDetailsByThirdPartyIdUseCase(storeId)
            .map { storeDetails ->
                Store().apply {
                    this.storeDetails = storeDetails.dataOrNull()
                }
            }

    /**
     * Fetches all the possible stores as default selection for flyers, in this case its just the Home Stores
     * including grocery & pharmacy ( if both are available ) along with their store details
     *
     * @return [Flow] of [FlyersStoresData]
     */
    private fun fetchHomeStores(homeStores: HomeStoreDo): Flow<FlyersStoresData> =
        flow {
            // Grocery is added before pharmacy, so the list keeps that order; with neither id
            // present, an empty list is still emitted.
            val defaultStores = mutableListOf<Store>()

            homeStores.paddedGroceryId?.let {
                // Only the first emission of the details flow is used; if that flow completes
                // without emitting, no store is added.
                fetchHomeStoreWithId(it).firstOrNull()?.let { store ->
                    defaultStores.add(
                        store
                    )
                }
            }

            homeStores.paddedPharmacyId?.let {
                fetchHomeStoreWithId(it).firstOrNull()?.let { store -> defaultStores.add(store) }
            }

            // One list is emitted per home store record, and the map steps below turn it into a
            // single FlyersStoresData.
            emit(defaultStores)
        }
            .map { stores ->
                getFlyersForStoresUseCase.execute(stores)
            }.map { storeProductFlow ->
                FlyersStoresData(
                    DataType.HOME_STORES,
                    getBullseyeFlyerCategoryIdUseCase(Unit)
                ).also { flyersStoresData ->
                    storeProductFlow.firstOrNull()?.let { storeProducts ->
                        flyersStoresData.stores.addAll(storeProducts)
                    }
                }
            }

    override fun invoke(parameters: Unit): Flow<UiState<FlyersStoresData>> =
        getHomeStoreUseCase.execute(Repository.FetchMode.STANDARD) // home store details
            .unwrapSuccess()
            .transform { homeStores ->
                emitAll(fetchHomeStores(homeStores)) // full data of home stores
            }.transform { flyersStoreData ->
                // If store distance is required anywhere, we'll add those details here
                if (flyersStoreData.stores.isNotNullOrEmpty()) {
                    // The distance use case's states are emitted in place of this data, so its
                    // output decides what reaches the filter.
                    emitAll(getStoresDistanceFromUserUseCase(flyersStoreData))
                } else {
                    emit(UiState.Success(flyersStoreData)) // store distance not required
                }
            }
            .filter {
                // Drops every state whose dataOrNull is null or whose data has no dataType.
                it.dataOrNull()?.dataType != null
            }
}
