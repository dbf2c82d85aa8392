/*
 * Gson model of one store in the deals response: its id, banner constant, display title, flyer
 * link and the list of its deals.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model

import com.google.gson.annotations.SerializedName

data class StoreDto(
    @field:SerializedName("storeId") var storeId: String,
    @field:SerializedName("banner") var banner: BannerDto,
    @field:SerializedName("bannerTitle") var bannerTitle: String,
    @field:SerializedName("flyerUrl") var flyerUrl: String,
    @field:SerializedName("deals") var deals: List<DealDto>
)
