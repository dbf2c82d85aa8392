package com.allelin.pcoptimum.android.app.managers.stores

import android.content.Context

import ca.ld.pco.core.sdk.network.common.ActiveRequestTransformer
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler

import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeSearchResults
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Category
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import app.util2.LocaleHelper

/**
 * Manager for Store Locator
 *
 * @param bullseyeApiKey Bullseye API Key
 * @param bullseyeClientId Bullseye Client ID
 * @param storeLocatorService store locator service
 * @param filterManager filter manager
 * @param networkLoadingManager Network Loading Manager
 * @param networkErrorHandler Network error handler
 * @param appContext application context
 * @param bullseyeRepository Bullseye repository
 */
internal class DisposableStatefulViewModel(
    private val bullseyeApiKey: String,
    private val bullseyeClientId: String,
    private val storeLocatorService: StoreLocatorService,
    private val filterManager: ActionViewModel,
    private val networkLoadingManager: ActiveRequestTransformer,
    private val networkErrorHandler: NetworkErrorHandler,
    private val appContext: Context,
    private val bullseyeRepository: BullseyeRepository
) : StoreLocatorManager {

    companion object

    /**
     * @see StoreLocatorManager.getStoresAsFlow
     */
    override fun getStoresAsFlow(
        location: LatLng,
        pageIndex: Int,
        filters: MutableList<Int>
    ): Flow<BullseyeSearchResults> {
        // This changes the caller's list. Each call appends another copy of the repository
        // category id, so reusing one list across calls builds up duplicates. For example, [3, 7]
        // becomes [3, 7, id] on the first call and [3, 7, id, id] on the second.
        filters.add(Category.fromRepository(bullseyeRepository).id)
        // For example, [3, 7, 12] is sent as "3,7,12".
        val joinedFilters = filters.joinToString(",")

        // handleError is always false here, whatever the other lookups use.
        return networkErrorHandler.networkChainAsFlow<BullseyeSearchResults>(
            handleError = false,
            errorMessage = "StoreLocatorService::getStoresAsFlow (without flyers)"
        ) {
            // The last argument is always true, because the list has just had an element added.
            storeLocatorService.searchStores(
                bullseyeApiKey,
                bullseyeClientId,
                pageIndex,
                location.latitude.toFloat(),
                location.longitude.toFloat(),
                joinedFilters,
                filters.isNotEmpty()
            )
        }
    }

    /**
     * @see StoreLocatorManager.getStoreDetailsByLocationIdAsFlow
     */
    override fun getStoreDetailsByLocationIdAsFlow(locationId: String): Flow<StoreDetails> {
        // handleError is always true for lookups by location id.
        return networkErrorHandler.networkChainAsFlow<StoreDetails>(
            handleError = true,
            errorMessage = "StoreLocatorService::getStoreDetailsByLocationIdAsFlow"
        ) {
            // Sends the current locale's language code with the request.
            storeLocatorService.getStoreDetailsByLocationId(
                bullseyeApiKey,
                bullseyeClientId,
                locationId,
                languageCode = LocaleHelper.languageCode
            )
        }
    }

    /**
     * @see StoreLocatorManager.getStoreDetailsByThirdPartyIdObservable
     */
    override fun getStoreDetailsByThirdPartyIdObservable(
        thirdPartyId: String,
        handleError: Boolean
    ): xs.f_2<ApiResult<StoreDetails>> {
        // Unlike the Flow variants, this passes the caller's handleError to networkChain.
        return storeLocatorService.getStoreDetailsCall(bullseyeApiKey, bullseyeClientId, thirdPartyId)
            .i(networkErrorHandler.networkChain(handleError, "StoreLocatorService::getStoreDetailsByThirdPartyId"))
            .p0(Schedulers.c())
            .S(AndroidSchedulers.mainThread())
    }

    /**
     * @see StoreLocatorManager.getStoreDetailsByThirdPartyIdAsFlow
     */
    override fun getStoreDetailsByThirdPartyIdAsFlow(
        thirdPartyId: String,
        handleError: Boolean
    ): Flow<StoreDetails> {
        return networkErrorHandler.networkChainAsFlow<StoreDetails>(
            handleError,
            "StoreLocatorService::getStoreDetailsByThirdPartyIdAsFlow"
        ) {
            storeLocatorService.getStoreDetailsByThirdPartyId(bullseyeApiKey, bullseyeClientId, thirdPartyId)
        }
    }

    /**
     * @see StoreLocatorManager.getFiltersAsFlow
     */
    override fun getFiltersAsFlow(allStoresString: String, handleError: Boolean): Flow<PcoCategoryFilter> {
        return networkErrorHandler.networkChainAsFlow<List<Category>>(
            handleError,
            "StoreLocatorService::getCategoriesAsFlow"
        ) {
            // Read inside the block, so each call uses the repository's current category.
            val flyerCategoryId = Category.fromRepository(bullseyeRepository).id

            // Drops the repository category from the choices, since getStoresAsFlow always adds it
            // to every search.
            storeLocatorService.getCategories(
                bullseyeApiKey,
                bullseyeClientId,
                LocaleHelper.languageCode
            ).filter { it.id != flyerCategoryId }
        }.catch { emptyList<Category>() }.map { PcoCategoryFilter(appContext, it, allStoresString) }
    }
}
