/*
 * Gson shape of a tile's image field: a nested image asset plus alt text, each left null when
 * absent from the JSON.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import com.google.gson.annotations.SerializedName

data class PointsDamAssetDto(
    @SerializedName("asset")
    val asset: PointsImageAssetDto? = null,
    @SerializedName("altText")
    val altText: String? = null
)
