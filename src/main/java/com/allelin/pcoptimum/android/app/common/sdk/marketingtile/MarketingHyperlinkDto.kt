/*
 * Gson shape of a tile link. The JSON key "url" fills the uri property, and a missing key leaves
 * an empty string.
 */
package com.allelin.pcoptimum.android.app.common.sdk.marketingtile

import com.google.gson.annotations.SerializedName

data class MarketingHyperlinkDto(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("url")
    val uri: String = "",
    @SerializedName("a11yLabel")
    val a11yLabel: String = ""
)
