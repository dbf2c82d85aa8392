/*
 * Builds a margin from the element's margin attribute. RectParser reads the rectangle, and the
 * StyleHelper from ServiceLocator converts it into rect; a null parse result throws
 * IllegalArgumentException.
 */
package app.fontstyle

import android.graphics.RectF
import app.evvidor.parser.RectParser
import app.evvidor.service.ServiceLocator
import com.fenrolor.sfml.helpers.StyleHelper
import org.xmlpull.v1.XmlPullParser

open class Margin(parser: XmlPullParser) {
    val rect : RectF

    init {
        val rectF = RectParser.parseRect(parser, "margin", true) ?: throw IllegalArgumentException("margin is empty")
        val converter = ServiceLocator.get(StyleHelper::class.java)
        rect = converter.convert(rectF)
    }

    companion object
}
