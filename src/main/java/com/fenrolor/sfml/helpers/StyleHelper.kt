package com.fenrolor.sfml.helpers

import android.content.res.Resources
import android.graphics.RectF
import app.fontstyle.Style

/**
 * The styles of the storefront being shown, by id (a style sheet replaces them all), and the
 * conversion of the document's dp values to pixels.
 */
class StyleHelper {
    private val styles = LinkedHashMap<String, Style>()

    fun clearStyles() {
        styles.clear()
    }

    /** A style without an id can't be referred to, so it is not kept. */
    fun addStyle(style: Style) {
        style.id?.let { styles[it] = style }
    }

    fun getStyle(id: String): Style? = styles[id]

    fun findStyle(id: String): Style? = getStyle(id)

    fun convert(rect: RectF): RectF {
        val density = Resources.getSystem().displayMetrics.density
        return RectF(rect.left * density, rect.top * density, rect.right * density, rect.bottom * density)
    }
}
