package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.contract

import com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model.FlyerDealsDto
import xs.f_2

/**
 * Manages fetching flyer deals.
 */
internal interface FlyerDealsManager {
    /**
     * Get flyer deals.
     * Stream with data or error.
     */
    fun getFlyerDeals(): f_2<FlyerDealsDto>
}
