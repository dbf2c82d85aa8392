/*
 * Gson shape of one tile in the dashboard response, with the image and link nested in their own
 * DTOs.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import com.google.gson.annotations.SerializedName
import java.util.Date

data class PointsTileDto(
    @SerializedName("id")
    var id: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("description")
    var description: String,
    @SerializedName("additionalInfo")
    var additionalInfo: String,
    @SerializedName("endDate")
    var endDate: Date? = null,
    @SerializedName("image")
    var image: PointsDamAssetDto,
    @SerializedName("learnMoreLink")
    var learnMoreLink: PointsHyperlinkDto
)
