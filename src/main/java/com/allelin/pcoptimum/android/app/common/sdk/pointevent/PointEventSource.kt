/*
 * Names where a point event came from; NONE marks an unset source, which isAssigned reports as
 * false.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

enum class PointEventSource {
    LCL,
    SDM,
    NONE;

    fun isAssigned() = this != NONE
}
