/*
 * Gson shape of an image asset, which carries only its url and leaves it null when absent.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import com.google.gson.annotations.SerializedName

data class PointsImageAssetDto(
    @SerializedName("url")
    val url: String? = null
)
