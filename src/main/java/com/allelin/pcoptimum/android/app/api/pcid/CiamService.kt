/*
 * Retrofit suspend endpoint that fetches a customer profile by pcid, passing the token argument
 * verbatim as the Authorization header.
 */
package com.allelin.pcoptimum.android.app.api.pcid

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface CiamService {

    @GET("v1/customers/{pcid}/profile")
    suspend fun getProfile(
        @Header("Authorization") token: String,
        @Path("pcid") pcid: String
    ): PcidAccountResponse

}
