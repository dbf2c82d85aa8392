package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model

import com.google.gson.annotations.SerializedName

/**
 * Only limit may be absent. The price is kept as display text, and the dates stay unparsed
 * strings.
 */
data class DealDto(
    @field:c_2("id") var id: String,
    @field:c_2("url") var url: String,
    @field:c_2("name") var title: String,
    @field:c_2("imageUrl") var imageUrl: String,
    @field:c_2("formattedPrice") var price: String,
    @field:c_2("startDate") var startDate: String,
    @field:c_2("endDate") var endDate: String,
    @field:c_2("limit") var limit: String? = null
)
