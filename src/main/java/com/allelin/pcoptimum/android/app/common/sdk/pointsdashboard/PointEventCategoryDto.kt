/*
 * Gson-mapped category entry, read from JSON fields named category and points.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

import com.google.gson.annotations.SerializedName

data class PointEventCategoryDto(
    @SerializedName("category")
    var category: String,
    @SerializedName("points")
    var points: Int
)
