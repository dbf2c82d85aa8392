/*
 * Retrofit endpoints for donating points and fetching charities, both as suspend calls.
 */
package app.donate

import charities.CharitiesRequest
import com.allelin.pcoptimum.android.app.feature.account.sdk.qualatra.model.DonateRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface QualaTraApi {
    /**
     * Returns Unit, so only normal completion or a thrown exception shows the outcome.
     */
    @POST("loyalty/v1/inquiry/donate-points")
    suspend fun qualaTra(
        @Body request: DonateRequest
    )

    @GET("loyalty/v1/inquiry/charities")
    suspend fun getCharities(
    ): CharitiesRequest
}
