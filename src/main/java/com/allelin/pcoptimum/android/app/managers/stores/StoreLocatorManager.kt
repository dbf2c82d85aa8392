package com.allelin.pcoptimum.android.app.managers.stores

import ca.ld.pco.core.sdk.network.common.ApiResult

import com.google.android.gms.maps.model.LatLng
import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeSearchResults
import com.allelin.pcoptimum.android.app.model.stores.bullseye.PcoCategoryFilter
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails

import kotlinx.coroutines.flow.Flow

/**
 * Store locator lookups. Most results come back as a Flow; the third-party details lookup also has
 * a variant returning the xs.f_2 stream type. The handleError flag is passed through to the
 * network error handler. filters is mutable because implementations may append to the caller's
 * list.
 */
interface StoreLocatorManager {

    /**
     * Get stores
     *
     * @param location device location
     * @param startPageIndex page index for paging
     * @param filtersToApply selected store filters
     *
     * @return Flow<BullseyeSearchResults>
     */
    fun searchStores(location: LatLng, startPageIndex: Int, filtersToApply: IntArray): Flow<BullseyeSearchResults>

    /**
     * Get store details by location id
     *
     * @param locationId StoreDetails location ID
     * @return Flow<StoreDetails>
     */
    fun getStoreDetails(locationId: String): Flow<StoreDetails>

    /**
     * Get store details by third party id
     *
     * @param thirdPartyId third party id
     * @param handleError error handler
     * @return stream of ApiResult<StoreDetails>
     */
    fun getStoreDetailsByThirdPartyIdObservable(thirdPartyId: String, handleError: Boolean): rx.Observable<ApiResult<StoreDetails>>

    /**
     * Get store details by third party id
     *
     * @param thirdPartyId third party id
     * @param handleError error handler
     * @return Flow<StoreDetails>
     */
    fun getStoreDetailsByThirdPartyId(thirdPartyId: String, handleError: Boolean): Flow<StoreDetails>

    /**
     * Get all selectable store category filter
     *
     * @param allStoresString a localized string for all stores
     * @param handleError error handler
     * @return Flow<PcoCategoryFilter>
     */
    fun getCategoryFilters(allStoresString: String, handleError: Boolean): Flow<PcoCategoryFilter>
}
