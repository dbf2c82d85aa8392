/*
 * Gson shape of a tile's learn-more link, the JSON counterpart of PointsHyperlink.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import com.google.gson.annotations.SerializedName

data class PointsHyperlinkDto(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("url")
    val uri: String = "",
    @SerializedName("a11yLabel")
    val a11yLabel: String = ""
)
