/*
 * Retrofit declarations for the flyer API. The paths have no leading slash, so they resolve
 * relative to the base URL's path. The access token travels as a query parameter.
 */
package com.allelin.pcoptimum.android.app.api.flyer

import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface FlyersService {
    @GET("publications/{merchant_id}")
    fun fetchFlyers(
        @Path("merchant_id") merchantId: String,
        @Query("store_code") storeId: String,
        @Query("locale") locale: String,
        @Query("access_token") accessToken: String,
        @Query("max_results") maxResults: Int?,
        @Query("max_retailer_results") maxRetailerResults: Int?
    ): Observable<List<Flyer>>

    @GET("publications/{merchant_id}")
    suspend fun fetchFlyersSuspending(
        @Path("merchant_id") merchantId: String,
        @Query("store_code") storeId: String,
        @Query("locale") locale: String,
        @Query("access_token") accessToken: String,
        @Query("max_results") maxResults: Int?,
        @Query("max_retailer_results") maxRetailerResults: Int?
    ): List<Flyer>

    @GET("publication/{publication_id}/products")
    fun fetchFlyerProducts(
        @Path("publication_id") flyerId: String,
        @Query("locale") locale: String,
        @Query("access_token") accessToken: String
    ): Observable<List<FlyerProduct>>

}
