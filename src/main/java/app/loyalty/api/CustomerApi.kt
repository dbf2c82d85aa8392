package app.loyalty.api

import app.miniapp.RapidMiniAppVisibilityStatus
import ws.GET
import ws.Path
import ws.Query

interface CustomerApi {

    /**
     * pcid fills the path segment, and the postal code goes in the query string.
     */
    @GET("customers/{pcid}")
    suspend fun getCustomer(@Path("pcid") pcid: String, @Query("groceryHomeStorePostalCode") postalCode: String): RapidMiniAppVisibilityStatus
}
