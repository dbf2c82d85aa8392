package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model

import com.google.gson.annotations.SerializedName

/**
 * The banner picks the logo, and deals can arrive as an empty list.
 */
data class StoreDto(
    @field:c_2("storeId") var storeId: String,
    @field:c_2("banner") var banner: BannerDto,
    @field:c_2("bannerTitle") var bannerTitle: String,
    @field:c_2("flyerUrl") var flyerUrl: String,
    @field:c_2("deals") var deals: List<DealDto>
)
