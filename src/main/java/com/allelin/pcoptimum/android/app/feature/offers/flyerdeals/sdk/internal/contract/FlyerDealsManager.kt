package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.FlyerDealsDto
import rx.Observable

/**
 * Manages fetching flyer deals.
 */
internal interface FlyerDealsManager {
    /**
     * Get flyer deals.
     * Stream with data or error.
     */
    fun getFlyerDeals(): Observable<FlyerDealsDto>
}
