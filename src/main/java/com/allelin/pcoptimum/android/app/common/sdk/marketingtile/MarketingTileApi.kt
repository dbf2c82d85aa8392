/*
 * Declares one suspending Retrofit call that loads a member's marketing tiles for a given pcid,
 * member id and language.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit interface for marketing tile API endpoints.
 */
interface MarketingTileApi {
    /**
     * A leading slash makes Retrofit resolve this path from the host root, dropping any path in
     * the base URL.
     */
    @GET("/loyalty/content-api/v1/member/marketing")
    suspend fun fetchMarketingTiles(
        @Query("pcid") pcid: String,
        @Query("memberId") memberId: String,
        @Query("language") language: String
    ): MarketingTileResponse
}
