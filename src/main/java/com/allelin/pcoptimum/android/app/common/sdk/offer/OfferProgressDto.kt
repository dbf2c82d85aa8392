/*
 * Gson-mapped offer progress: the count reached so far toward a goal, measured in named units.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import com.google.gson.annotations.SerializedName

data class OfferProgressDto(
    @SerializedName("units")
    var units: String,

    @SerializedName("current")
    var current: Int,

    @SerializedName("goal")
    var goal: Int
)
