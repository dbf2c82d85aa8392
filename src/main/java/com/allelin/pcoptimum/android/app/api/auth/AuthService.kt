/*
 * Retrofit call that posts an EnrollRequest to enroll a member and suspends until the MemberDto
 * response arrives.
 */
package com.allelin.pcoptimum.android.app.api.auth

import com.allelin.pcoptimum.android.app.common.sdk.member.MemberDto
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {


    @POST("loyalty/v2/members")
    suspend fun enrollMember(@Body requestBody: EnrollRequest): MemberDto

}
