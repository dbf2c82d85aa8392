package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

import kb.c_2

/**
 * category stays a raw string here; the Do holds a PointsCategory.
 */
data class PointEventCategoryDto(
    @c_2("category")
    var category: String,
    @c_2("points")
    var points: Int
)
