package com.allelin.pcoptimum.android.app.utils

import android.content.Context
import android.util.TypedValue

object DimensionUtils {
    /**
     * @param context App context
     * @param valueInDp value to be converted to pixels
     * @return Converted value in Pixels , as an integer.
     */
    @JvmStatic
    fun dpToPx(context: Context, valueInDp: Float): Int {
        val r = context.resources
        // toInt truncates: 1.5 dp at density 2.625 is 3.9375 px, which becomes 3.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, r.displayMetrics).toInt()
    }

    /**
     * Rounds a position or size to whole units (flyer product bounds).
     */
    @JvmStatic
    fun toInt(value: Float): Int = Math.round(value)
}
