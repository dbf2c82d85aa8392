/*
 * Declares the Retrofit GET call for a member's flyer deals; pcid, memberId and language go as
 * query parameters, and the parsed FlyerDealsDto arrives through an RxJava 1 Observable.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.FlyerDealsDto
import retrofit2.http.GET
import retrofit2.http.Query

internal interface FlyerDealsService {
    @GET("loyalty/recommendations-api/v1/member/flyers/deals")
    fun fetchFlyerDeals(
        @Query("pcid") pcId: String,
        @Query("memberId") memberId: String,
        @Query("language") language: String
    ): rx.Observable<FlyerDealsDto>
}
