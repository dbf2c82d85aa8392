/*
 * Retrofit calls to a RestSearch store-locator service, each passing an ApiKey and ClientId query
 * pair. Fixed query options sit inside the path strings, and Retrofit appends each method's own
 * query parameters after them. The calls fetch categories, page through a location search, or
 * fetch one location's details.
 */
package com.allelin.pcoptimum.android.app.api.storeLocator

import com.allelin.pcoptimum.android.app.model.stores.bullseye.BullseyeSearchResults
import com.allelin.pcoptimum.android.app.model.stores.bullseye.Category
import com.allelin.pcoptimum.android.app.model.stores.bullseye.StoreDetails
import rx.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface StoreLocatorService {

    @GET("RestSearch.svc/GetCategories?GetHoursForUpcomingWeek=true")
    suspend fun getCategories(
        @Query("ApiKey") apiKey: String,
        @Query("ClientId") clientId: String,
        @Query("LanguageCode") language: String
    ): List<Category>

    /**
     * Radius, PageSize=15 and MaxResults=100 are fixed in the path. StartIndex moves through the
     * pages, and categoriesCsv carries comma-separated category ids. matchAllCategories chooses
     * whether a store must match every listed category, and FindNearestForNoResults asks for the
     * nearest stores when the search finds none.
     */
    @GET("RestSearch.svc/DoSearch2?CountryId=2&ReturnGeocode=true&PageSize=15&SearchTypeOverride=1&FillAttr=true&Radius=20&GetHoursForUpcomingWeek=true&MaxResults=100&FindNearestForNoResults=true")
    suspend fun searchStores(
        @Query("ApiKey") apiKey: String,
        @Query("ClientId") clientId: String,
        @Query("StartIndex") pageIndex: Int,
        @Query("Latitude") latitude: Float,
        @Query("Longitude") longitude: Float,
        @Query("CategoryIds") categoriesCsv: String,
        @Query("MatchAllCategories") matchAllCategories: Boolean
    ): BullseyeSearchResults

    /**
     * Same GetLocation request as the suspend method below, but it returns an RxJava 1 Observable
     * from the rx package instead.
     */
    @GET("RestSearch.svc/GetLocation?GetHoursForUpcomingWeek=true")
    fun getStoreDetailsCall(
        @Query("ApiKey") apiKey: String,
        @Query("ClientId") clientId: String,
        @Query("ThirdPartyId") thirdPartyId: String
    ): Observable<StoreDetails>

    @GET("RestSearch.svc/GetLocation?GetHoursForUpcomingWeek=true")
    suspend fun getStoreDetailsByThirdPartyId(
        @Query("ApiKey") apiKey: String,
        @Query("ClientId") clientId: String,
        @Query("ThirdPartyId") thirdPartyId: String
    ): StoreDetails

    @GET("RestSearch.svc/GetLocation?GetHoursForUpcomingWeek=true")
    suspend fun getStoreDetailsByLocationId(
        @Query("ApiKey") apiKey: String,
        @Query("ClientId") clientId: String,
        @Query("LocationId") locationId: String,
        @Query("LanguageCode") language: String
    ): StoreDetails
}
