/*
 * Retrofit suspend POST that sends campaign ids in the body, with the member identifiers and the
 * initialOffers flag as query parameters.
 */
package offers

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

interface OffersApi {
    @POST("loyalty/partners-api/v1/member/offers")
    suspend fun fetchOffers(
        @Body campaignIds: InitialOfferToWalletRequest,
        @Query("pcid") pcId: String,
        @Query("memberId") memberId: String,
        @Query("initialOffers") initialOffers: Boolean
    ): InitialOfferToWalletResponse
}
