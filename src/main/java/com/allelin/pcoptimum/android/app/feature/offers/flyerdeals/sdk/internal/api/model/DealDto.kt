/*
 * Gson model of a single flyer deal; JSON "name" fills title and "formattedPrice" fills price,
 * while price and dates stay preformatted strings and only limit may be absent.
 */
package com.allelin.pcoptimum.android.app.feature.offers.flyerdeals.sdk.internal.api.model

import com.google.gson.annotations.SerializedName

data class DealDto(
    @field:SerializedName("id") var id: String,
    @field:SerializedName("url") var url: String,
    @field:SerializedName("name") var title: String,
    @field:SerializedName("imageUrl") var imageUrl: String,
    @field:SerializedName("formattedPrice") var price: String,
    @field:SerializedName("startDate") var startDate: String,
    @field:SerializedName("endDate") var endDate: String,
    @field:SerializedName("limit") var limit: String? = null
)
