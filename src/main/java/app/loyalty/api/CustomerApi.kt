/*
 * Suspend Retrofit call that fetches a customer by the pcid path segment and the home-store postal
 * code. Non-success responses throw instead of returning a value.
 */
package app.loyalty.api

import app.miniapp.RapidMiniAppVisibilityStatus
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CustomerApi {

    @GET("customers/{pcid}")
    suspend fun getCustomer(@Path("pcid") pcid: String, @Query("groceryHomeStorePostalCode") postalCode: String): RapidMiniAppVisibilityStatus
}
