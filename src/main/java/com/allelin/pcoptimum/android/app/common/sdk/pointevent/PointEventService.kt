/*
 * Declares the Retrofit calls for a member's point events: a paged list and a single event by id,
 * both suspend functions called from a coroutine.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PointEventService {
    /**
     * When categories is null, Retrofit leaves that query parameter out of the URL.
     */
    @GET("loyalty/v2/members/{member-id}/point-events")
    suspend fun fetchPointEvents(
        @Path("member-id") memberId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("categories") categories: String?
    ): PointEventsContainerDto

    @GET("loyalty/v1/members/{member-id}/point-events/{transactionOffers-id}")
    suspend fun fetchPointEvent(
        @Path("member-id") memberId: String,
        @Path("transactionOffers-id") pointEventId: String
    ): PointEventDto
}
