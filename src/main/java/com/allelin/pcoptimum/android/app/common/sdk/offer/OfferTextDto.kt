/*
 * Gson-annotated offer text. Its fields are non-null, and the threshold units arrive as a plain
 * string rather than the domain model's enum.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

data class OfferTextDto(
    @SerializedName("qualificationTextPart1")
    var qualificationTextPart1: String,
    @SerializedName("qualificationThreshold")
    var qualificationThreshold: Int = 0,
    @SerializedName("qualificationThresholdUnits")
    var qualificationThresholdUnits: String,
    @SerializedName("qualificationTextPart2")
    var qualificationTextPart2: String,
    @SerializedName("productText")
    var productText: String
)
