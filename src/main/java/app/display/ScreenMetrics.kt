/*
 * Supplies screen measurements to the theme layer through ThemeMetrics: the primary dimension is
 * the navigation bar height from the platform's navigation_bar_height dimen resource, and the
 * secondary is the display height in pixels. Each is read afresh from the context's resources on
 * every access.
 */
package app.display

import android.content.Context
import android.graphics.Point
import app.theme.ThemeMetrics

class ScreenMetrics(private val mContext: Context): ThemeMetrics {

    private val displaySize: Point
        get() {
            val dm = mContext.resources.displayMetrics
            val displaySize = Point()
            displaySize.x = dm.widthPixels
            displaySize.y = dm.heightPixels
            return displaySize
        }

    // Height of the system navigation bar, or 0 when the dimension is not defined.
    override val primaryDimension: Int
        get() {
        val resources = mContext.resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    override val secondaryDimension: Int
        get() {
        return displaySize.y
    }
}
