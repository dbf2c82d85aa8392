/*
 * Declares the Retrofit endpoints for fetching offers as suspend calls, so they must run in a
 * coroutine. The v2 call posts a body for one member, while the v1 call sends every value as a URL
 * query parameter.
 */
package app.offers.network

import com.allelin.pcoptimum.android.app.common.sdk.offer.OffersContainerDto
import valrezo.ValreZoRequest
import valrezo.ValreZoResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersService {
    /**
     * This v2 call puts memberId into the URL template and sends the fingerprint, the
     * initialOffers flag and a ValreZoRequest together.
     */
    @POST("loyalty/partners-api/v2/member/{memberId}/offers")
    suspend fun fetchMemberOffers(
        @Path(value = "memberId") memberId: String,
        @Query("x-devicefingerprint") deviceFingerPrint: String,
        @Query("initialOffers") initialOffers: Boolean,
        @Body request: ValreZoRequest,
    ): ValreZoResponseDto

    /**
     * Sends no body: the fingerprint, pcid, memberId and tags all go in the query string, with
     * tags passed as one string.
     */
    @GET("loyalty/partners-api/v1/member/offers")
    suspend fun fetchOffers(
        @Query("x-devicefingerprint") deviceFingerPrint: String,
        @Query("pcid") pcid: String,
        @Query("memberId") memberId: String,
        @Query("tags") tags: String,
    ): OffersContainerDto
}
