/*
 * Divides by 1000, then rounds down to a multiple of 10: 12345 gives 12, then 1, then 10.
 */
package com.allelin.pcoptimum.android.app.utils

object RewardPointsFormatter {
    @JvmStatic
    fun roundPoints(points: Int): Int = (points / 1000 / 10 * 10)
}
