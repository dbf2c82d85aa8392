/*
 * Holds one TypedArray obtained at construction: getThemeColor returns the resource id at an
 * index, or 0 when unset, and applyTheme recycles the array, so it must follow every lookup.
 */
package app.display

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import app.theme.ThemeResolver

class StyleAttributes(
    context: Context,
    attrs: AttributeSet?,
    styleRes: IntArray) : ThemeResolver {

    private val typedArray: TypedArray = context.obtainStyledAttributes(attrs, styleRes)

    override fun getThemeColor(resId: Int): Int {
        return typedArray.getResourceId(resId, 0)
    }

    override fun applyTheme() {
        typedArray.recycle()
    }
}
