/*
 * Gson-mapped shape of a point-events page response. Each field binds to the JSON key of the same
 * name, and the fields mirror PointEventsContainerDo.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

import com.google.gson.annotations.SerializedName

open class PointEventsContainerDto(
    @SerializedName("nextOffset")
    val nextOffset: Int,
    @SerializedName("moreResultsAvailable")
    val moreResultsAvailable: Boolean,
    @SerializedName("pointEvents")
    val pointEvents: List<PointEventDto>
)
