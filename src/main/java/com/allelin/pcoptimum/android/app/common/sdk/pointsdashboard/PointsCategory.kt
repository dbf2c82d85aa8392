/*
 * Dashboard point categories; unrecognized stored names resolve to OTHER.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

enum class PointsCategory {
    ALL,
    GROCERY,
    SHOPPERS,
    PCF,
    FUEL,
    OTHER
}
