/*
 * Gson shape of an image asset, read from the nullable "url" key.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import com.google.gson.annotations.SerializedName

data class MarketingImageAssetDto(
    @SerializedName("url")
    val url: String? = null
)
