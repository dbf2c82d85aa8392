/*
 * Declares Retrofit suspend endpoints for a member's loyalty identities: add (PUT), partial update
 * (PATCH), list (GET) and delete (DELETE), each taking the member id as a path value.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity

import app.identity.AddIdentityRequest
import app.identity.IdentitiesResponse
import app.identity.IdentityDto
import id.IdentityRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.PUT
import retrofit2.http.Path

interface IdentityApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, not under the base
     * URL's path.
     */
    @PUT("/loyalty/v1/members/{memberId}/identities")
    suspend fun addIdentity(
        @Path("memberId") memberId: String,
        @Body request: AddIdentityRequest,
    ): IdentityDto

    @PATCH("loyalty/v1/members/{member-id}/identities/{identity-id}")
    suspend fun updateIdentity(
        @Path("member-id") memberId: String,
        @Path("identity-id") identityId: String,
        @Body request: IdentityRequest,
    ): IdentityDto

    @GET("loyalty/v1/members/{member-id}/identities")
    suspend fun fetchIdentities(
        @Path("member-id") memberId: String
    ): IdentitiesResponse

    /**
     * Returns the raw Response, so a non-2xx status reaches the caller to check rather than being
     * thrown.
     */
    @DELETE("loyalty/identities-api/v1/member/{memberId}/identity/{identityId}")
    suspend fun deleteIdentity(
        @Path("memberId") memberId: String,
        @Path("identityId") identityId: String,
    ): Response<Unit>
}
