/*
 * Domain value pairing a points category with its point total.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

data class PointEventCategoryDo(
        val category: PointsCategory,
        val points: Int
)
