/*
 * Declares three point-event filter values, ESSO, DEFAULT and NONE, with no data or behavior.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointevent

enum class PointEventFilter {
    ESSO,
    DEFAULT,
    NONE
}
