package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import retrofit2.http.GET
import retrofit2.http.Query

interface PointsTileService {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path on
     * the base URL.
     */
    @GET("/loyalty/content-api/v1/member/dashboard")
    suspend fun fetchDashboard(
        @Query("pcid") pcid: String,
        @Query("memberId") memberId: String,
        @Query("language") language: String
    ): GallaVanResponse
}
