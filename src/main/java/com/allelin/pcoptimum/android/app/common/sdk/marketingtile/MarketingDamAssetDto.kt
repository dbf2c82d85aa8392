/*
 * Gson shape of a DAM asset. Every parameter has a default, so absent JSON keys leave nulls.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import com.google.gson.annotations.SerializedName

data class MarketingDamAssetDto(
    @SerializedName("asset")
    val asset: MarketingImageAssetDto? = null,
    @SerializedName("altText")
    val altText: String? = null
)
