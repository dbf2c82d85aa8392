/*
 * Holds one page of point events as domain objects, with the next paging offset and a more-results
 * flag.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

data class PointEventsContainerDo(val nextOffset: Int, val moreResultsAvailable: Boolean, val pointEvents: List<PointEventDo>)
