/*
 * Declares the Retrofit endpoints for loyalty member data: profile, member record, settings,
 * sitrep, legacy accounts, home stores, and the PCI account and dashboard. Every method is a
 * suspend function, so Retrofit runs the request in the calling coroutine. On success it returns
 * the deserialized body. On a non-2xx response it throws rather than returning null. Each path is
 * relative to the base URL of whichever Retrofit instance builds this interface.
 */
package com.allelin.pcoptimum.android.app.api.member

import com.allelin.pcoptimum.android.app.common.sdk.homestore.HomeStoreDto
import com.allelin.pcoptimum.android.app.common.sdk.legacyaccount.LegacyAccountsResponse
import com.allelin.pcoptimum.android.app.common.sdk.member.AutoPlaySettingsDto
import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDto
import com.allelin.pcoptimum.android.app.model.BrivoVanAccountInfo
import com.allelin.pcoptimum.android.app.model.BrivoVanDashboard
import app.member.dto.MemberProfileDto
import app.member.dto.MemberProfileRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import app.qualevia.SitRepToastReminderState
import app.qualevia.QualeViaDto

interface MemberService {

    @GET("loyalty/v1/members/{memberId}/profile")
    suspend fun getProfile(
        @Path("memberId") memberId: String,
    ): MemberProfileDto

    /**
     * Uses the same path as getProfile, but with PATCH. It sends the request DTO as the body and
     * returns the profile from the response.
     */
    @PATCH("loyalty/v1/members/{memberId}/profile")
    suspend fun updateMemberProfile(
        @Path("memberId") memberId: String,
        @Body request: MemberProfileRequestDto,
    ): MemberProfileDto

    /**
     * Unlike the other endpoints, the member is picked by a pcid query parameter, e.g.
     * loyalty/members-api/v2/member?pcid=abc, not by a path segment.
     */
    @GET("loyalty/members-api/v2/member")
    suspend fun getMember(@Query("pcid") pcid: String): MemberDto

    @PATCH("loyalty/v1/members/{memberId}/settings")
    suspend fun updateSettings(
        @Path("memberId") memberId: String,
        @Body request: MembersSettingsPatchRequest,
    ): AutoPlaySettingsDto

    @GET("loyalty/v1/members/{member-id}/sitrep")
    suspend fun getSitRep(@Path("member-id") memberId: String): QualeViaDto

    @GET("loyalty/v1/members/{member-id}/legacy-accounts")
    suspend fun getLegacyAccounts(@Path("member-id") memberId: String): LegacyAccountsResponse

    @GET("loyalty/v1/members/{memberId}/home-stores")
    suspend fun getHomeStores(
        @Path("memberId") memberId: String,
    ): HomeStoreDto

    /**
     * Shares its path with getSitRep and sends the reminder state as the PATCH body.
     */
    @PATCH("loyalty/v1/members/{member-id}/sitrep")
    suspend fun updateSitRep(@Path("member-id") memberId: String, @Body sitRep: SitRepToastReminderState): QualeViaDto

    @GET("loyalty/v1/members/{memberId}/pci/account")
    suspend fun getPciAccount(@Path("memberId") memberId: String): BrivoVanAccountInfo

    @GET("loyalty/v1/members/{memberId}/pci/dashboard")
    suspend fun getPciDashboard(@Path("memberId") memberId: String): BrivoVanDashboard
}
