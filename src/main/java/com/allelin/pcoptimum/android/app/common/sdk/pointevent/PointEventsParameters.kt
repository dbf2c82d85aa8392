/*
 * Carries one point-events request: an optional category, the member id and the current paging
 * offset.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

data class PointEventsParameters(val category:String?, val memberId:String, val currentOffset:Int)
