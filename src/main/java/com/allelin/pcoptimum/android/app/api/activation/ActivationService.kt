/*
 * Retrofit endpoint that posts a claim request body and suspends until the claim response arrives.
 */
package com.allelin.pcoptimum.android.app.api.activation

import retrofit2.http.Body
import retrofit2.http.POST

interface ActivationService {

    @POST("/loyalty/v1/claims/pco")
    suspend fun claimPcoMember(@Body pcoClaimRequest: PcoClaimRequest): PcoClaimResponse
}
