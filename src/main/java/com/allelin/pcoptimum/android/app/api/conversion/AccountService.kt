/*
 * Retrofit claim endpoint; the leading slash makes the path resolve from the base URL's host root.
 */
package com.allelin.pcoptimum.android.app.api.conversion

import retrofit2.http.Body
import retrofit2.http.POST

interface AccountService {

    @POST("/loyalty/v1/claims/pcf")
    suspend fun claimPcf(@Body request: PcfClaimRequest?): PcfClaimResponse

}
