package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.FlyerDealsDto
import rx.Observable

/**
 * Repository for fetching flyer deals data and their related info.
 */
internal interface FlyerDealsRepository {

    /**
     * Whether flyer deals are available.
     */
    fun isAvailable(): Boolean

    /**
     * Get flyer deals.
     * Stream with data or error.
     */
    fun getFlyerDeals(): Observable<FlyerDealsDto>

    /**
     * Fetch flyer store deal count.
     * [locationId] - location id.
     * Stream with deal count or error.
     */
    fun fetchDealCount(locationId :String): Observable<Int>
}
