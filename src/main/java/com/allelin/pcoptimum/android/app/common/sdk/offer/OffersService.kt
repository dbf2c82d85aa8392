/*
 * Retrofit interface for the member offers API. One GET lists a member's offers, while PATCH and
 * DELETE act on a single offer by member and offer id.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface OffersService {
    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, while the
     * other two paths are relative to the base URL. The defaults request redeemed, unearnable and
     * quest offers, but not enriched ones.
     */
    @GET("/loyalty/offers-api/v1/member/offers")
    suspend fun getOffers(@Query("memberId") memberId: String,
                         @Query("redeemedOffers") redeemedOffers: Boolean = true,
                         @Query("unearnableOffers") unearnableOffers: Boolean = true,
                         @Query("enrichedOffers") enrichedOffers: Boolean = false,
                         @Query("questOffers") questOffers: Boolean = true): OffersContainerDto

    @PATCH("loyalty/v1/members/{member-id}/offers/{offer-id}")
    suspend fun updateOffer(@Path("member-id") memberId: String,
                            @Path("offer-id") offerId: String,
                            @Body updateOfferRequestDto: UpdateOfferRequestDto): OfferDto

    /**
     * Returns the raw Response, so an error status does not throw here and callers must check it.
     */
    @DELETE("loyalty/v1/members/{member-id}/offers/{offer-id}")
    suspend fun deleteOffer(@Path("member-id") memberId: String,
                            @Path("offer-id") offerId: String): Response<Void>
}
