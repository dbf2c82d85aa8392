/*
 * Turns an attribute of four numbers into a RectF, or returns null when the attribute is optional
 * and missing.
 */
package app.evvidor.parser

import android.graphics.RectF
import android.text.TextUtils
import org.xmlpull.v1.XmlPullParser

object RectParser {

    @JvmStatic
    fun parseRect(parser: XmlPullParser, rectAttrName: String, required: Boolean): RectF? {
        val rectAttr = parser.getAttributeValue(null, rectAttrName)

        if (TextUtils.isEmpty(rectAttr)) {
            if (required) {
                throw IllegalArgumentException("$rectAttrName is empty")
            }
            return null
        }

        // Parts are read as left, top, right, bottom, so "10 20 110 220" gives left 10, top 20,
        // right 110, bottom 220. Trailing empty parts are dropped, but a doubled space adds a part
        // and triggers the format error; non-numeric parts throw NumberFormatException.
        val coordinates = rectAttr.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        if (coordinates.size != 4) {
            throw IllegalArgumentException("$rectAttrName has the wrong format. It should consist of space separated numbers [$rectAttr]")
        }

        val left = coordinates[0].toFloat()
        val right = coordinates[2].toFloat()
        val top = coordinates[1].toFloat()
        val bottom = coordinates[3].toFloat()
        return RectF(left, top, right, bottom)
    }
}
