package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.FlyerDealsDto
import ws.f_2
import ws.t_2

/**
 * Each parameter is sent under the name in its annotation, so renaming a Kotlin parameter leaves
 * the request unchanged.
 */
internal interface FlyerDealsService {
    @f_2("loyalty/recommendations-api/v1/member/flyers/deals")
    fun fetchFlyerDeals(
        @t_2("pcid") pcId: String,
        @t_2("memberId") memberId: String,
        @t_2("language") language: String
    ): xs.f_2<FlyerDealsDto>
}
