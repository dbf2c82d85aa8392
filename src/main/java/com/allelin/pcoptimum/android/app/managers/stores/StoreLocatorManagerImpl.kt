/*
 * Turns store locator requests into calls on StoreLocatorService, passing the Bullseye API key and
 * client ID held in fields on every call. Each Flow method hands a request block to
 * NetworkErrorHandler.networkChainAsFlow under an endpoint label. The one Rx method instead
 * composes networkChain onto an Observable. The repository-derived category id is shared by two
 * methods: searchStores adds it to the query filters, and getCategoryFilters removes it from the
 * selectable list. The category list is then wrapped in PcoCategoryFilter together with the
 * caller's all-stores label.
 */
package com.allelin.pcoptimum.android.app.managers.stores

import android.content.Context

import ca.ld.pco.core.sdk.network.common.ActiveNetworkRequestManager
import ca.ld.pco.core.sdk.network.common.ApiResult
import ca.ld.pco.core.sdk.network.common.NetworkErrorHandler

import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.api.storeLocator.StoreLocatorService
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeRepository
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeSearchResults
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Category
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

import app.util2.LocaleHelper

/**
 * Manager for Store Locator
 *
 * @param bullseyeApiKey Bullseye API Key
 * @param clientId Bullseye Client ID
 * @param storeLocatorService store locator service
 * @param filterManager filter manager
 * @param activeNetworkRequestManager Network Loading Manager
 * @param networkErrorHandler Network error handler
 * @param applicationContext application context
 * @param bullseyeRepository Bullseye repository
 */
internal class StoreLocatorManagerImpl(
    private val bullseyeApiKey: String,
    private val clientId: String,
    private val storeLocatorService: StoreLocatorService,
    private val filterManager: StoreFilterManager,
    private val activeNetworkRequestManager: ActiveNetworkRequestManager,
    private val networkErrorHandler: NetworkErrorHandler,
    private val applicationContext: Context,
    private val bullseyeRepository: BullseyeRepository
) : StoreLocatorManager {

    companion object {}

    /**
     * @see StoreLocatorManager.searchStores
     */
    override fun searchStores(
        location: LatLng,
        startPageIndex: Int,
        filtersToApply: IntArray
    ): Flow<BullseyeSearchResults> {
        // The repository category id is appended to the selected filters, e.g. [3, 7] -> [3, 7, id].
        val filters = filtersToApply.toMutableList()
        filters.add(Category.fromRepository(bullseyeRepository).id)
        // Joins with commas and no spaces, e.g. [3, 7, 12] becomes "3,7,12". An empty
        // filtersToApply still yields the single appended id.
        val joinedFilters = filters.joinToString(",")

        // Search passes handleError as false and offers no caller override, unlike the detail
        // lookups. The endpoint name labels this call for the error handler.
        return networkErrorHandler.networkChainAsFlow<BullseyeSearchResults>(
            handleError = false,
            endpointName = "StoreLocatorService::getStoresAsFlow (without flyers)"
        ) {
            // Latitude and longitude are narrowed from Double to Float, which keeps only about
            // seven significant digits. The last argument is always true, because filters holds at
            // least the appended id.
            storeLocatorService.searchStores(
                bullseyeApiKey,
                clientId,
                startPageIndex,
                location.latitude.toFloat(),
                location.longitude.toFloat(),
                joinedFilters,
                filters.isNotEmpty()
            )
        }
    }

    /**
     * @see StoreLocatorManager.getStoreDetails
     */
    override fun getStoreDetails(locationId: String): Flow<StoreDetails> {
        // handleError is fixed to true here, so callers of getStoreDetails cannot turn the shared
        // error handling off.
        return networkErrorHandler.networkChainAsFlow<StoreDetails>(
            handleError = true,
            endpointName = "StoreLocatorService::getStoreDetailsByLocationIdAsFlow"
        ) {
            // LocaleHelper.languageCode is read inside the block, so the language sent is the one
            // current when the block runs.
            storeLocatorService.getStoreDetailsByLocationId(
                bullseyeApiKey,
                clientId,
                locationId,
                language = LocaleHelper.languageCode
            )
        }
    }

    /**
     * @see StoreLocatorManager.getStoreDetailsByThirdPartyIdObservable
     */
    override fun getStoreDetailsByThirdPartyIdObservable(
        thirdPartyId: String,
        handleError: Boolean
    ): rx.Observable<ApiResult<StoreDetails>> {
        // The service Observable is transformed by networkChain, subscribed on the IO scheduler
        // and observed on the Android main thread. Subscribers get ApiResult wrappers rather than
        // bare StoreDetails.
        return storeLocatorService.getStoreDetailsCall(bullseyeApiKey, clientId, thirdPartyId)
            .compose(networkErrorHandler.networkChain<StoreDetails>(handleError, "StoreLocatorService::getStoreDetailsByThirdPartyId"))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * @see StoreLocatorManager.getStoreDetailsByThirdPartyId
     */
    override fun getStoreDetailsByThirdPartyId(
        thirdPartyId: String,
        handleError: Boolean
    ): Flow<StoreDetails> {
        return networkErrorHandler.networkChainAsFlow<StoreDetails>(
            handleError,
            "StoreLocatorService::getStoreDetailsByThirdPartyIdAsFlow"
        ) {
            // Unlike the lookup by location id, no language is sent with this request.
            storeLocatorService.getStoreDetailsByThirdPartyId(bullseyeApiKey, clientId, thirdPartyId)
        }
    }

    /**
     * @see StoreLocatorManager.getCategoryFilters
     */
    override fun getCategoryFilters(allStoresString: String, handleError: Boolean): Flow<PcoCategoryFilter> {
        // Errors from the chain are caught after it. map then wraps each category list in a
        // PcoCategoryFilter built with the application context and the all-stores label.
        return networkErrorHandler.networkChainAsFlow<List<Category>>(
            handleError,
            "StoreLocatorService::getCategoriesAsFlow"
        ) {
            // This is the same id that searchStores appends to every query, so it is removed from
            // the choices. For example, ids [1, 5, 12] with id 12 leave [1, 5].
            val flyerCategoryId = Category.fromRepository(bullseyeRepository).id

            storeLocatorService.getCategories(
                bullseyeApiKey,
                clientId,
                LocaleHelper.languageCode
            ).filter { it.id != flyerCategoryId }
        }.catch { emptyList<Category>() }.map { PcoCategoryFilter(applicationContext, it, allStoresString) }
    }
}
