package com.allelin.pcoptimum.android.app.common.sdk.pointevent

/**
 *  Parameter for point event details query.
 * @param pointEventId Point event identifier.
 * @param memberId Member id.
 */
data class PointEventDetailsParameters(
    val pointEventId: String,
    val memberId: String
)
