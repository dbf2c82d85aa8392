package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

/**
 * An enriched offer's media item (its thumbnail) as the offers API sends it.
 */
data class OfferMediaDto(
    @SerializedName("id")
    val id: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("type")
    val type: String = "",
    @SerializedName("altText")
    val altText: String? = null,
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0,
    @SerializedName("format")
    val format: String? = null,
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("caption")
    val caption: String? = null,
)
