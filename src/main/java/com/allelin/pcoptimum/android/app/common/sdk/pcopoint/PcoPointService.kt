/*
 * Declares Retrofit suspend endpoints that each return a PcoPointDto. The household and invitation
 * calls share one path, and the invitation call only adds an invitationId query parameter.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pcopoint

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PcoPointService {

    @GET("loyalty/v1/members/{member-id}/points")
    suspend fun getMemberPoints(@Path("member-id") memberId: String): PcoPointDto

    @GET("loyalty/v1/households/{household-id}/points")
    suspend fun getHouseholdPoints(@Path("household-id") householdId: String): PcoPointDto

    @GET("loyalty/v1/households/{household-id}/points")
    suspend fun getHouseholdInvitationPoints(
        @Path("household-id") householdId: String,
        @Query("invitationId") invId: String
    ): PcoPointDto
}
