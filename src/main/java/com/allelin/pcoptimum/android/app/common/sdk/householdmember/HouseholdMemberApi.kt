/*
 * Retrofit interface for the loyalty household members endpoint. It has two suspend GETs that
 * return a parsed HouseholdMembersResponse, one narrowed by an invitationId query, and a DELETE
 * that returns the raw Response so callers can check its status.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface HouseholdMemberApi {

    companion object {
        const val INVITATION_ID = "invitationId"

        const val HOUSEHOLD_ID_PATH = "household-id"
    }

    @GET("loyalty/v1/households/{${HOUSEHOLD_ID_PATH}}/members")
    suspend fun getMembers(
        @Path(HOUSEHOLD_ID_PATH) householdId: String,
    ): HouseholdMembersResponse

    @GET("loyalty/v1/households/{${HOUSEHOLD_ID_PATH}}/members")
    suspend fun getMembersByInvitation(
        @Path(HOUSEHOLD_ID_PATH) householdId: String,
        @Query(INVITATION_ID) invitationId: String,
    ): HouseholdMembersResponse

    @DELETE("loyalty/v1/households/{${HOUSEHOLD_ID_PATH}}/members/{member-id}")
    suspend fun removeMember(
        @Path(HOUSEHOLD_ID_PATH) householdId: String,
        @Path("member-id") memberId: String,
    ): Response<ResponseBody>
}
