/*
 * Parses a styled XML element that records a style id attribute and collects badge children,
 * leaving other children to the base element. Its margin and padding are resolved from the style
 * registered under that id, and the base element's values are used when there is no style id, no
 * style or no matching box.
 */
package app.evvidor.parser

import android.graphics.RectF
import com.fenrolor.sfml.helpers.StyleHelper
import app.evvidor.service.ServiceLocator
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class StyledElement @Throws(IOException::class, XmlPullParserException::class) constructor(parser: XmlPullParser) : BaseElement(parser) {
    var styleId: String? = null
        private set
    var badges: MutableList<BadgeElement>? = null
        private set

    private fun readStyleId(parser: XmlPullParser) {
        styleId = attributeValue(parser = parser, attr = "style-id")
    }

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser = parser)
        readStyleId(parser = parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildElement(parser: XmlPullParser): Boolean {
        // The list is created on the first child element offered here, so it is empty rather than
        // null once any child has been seen.
        if (badges == null) {
            badges = mutableListOf()
        }

        // Only badge tags are consumed here; other tags return false.
        return if ("badge" == parser.getName()) {
            badges?.add(BadgeElement(parser = parser))
            true
        } else {
            false
        }
    }

    override fun marginRect(): RectF? {
        val styleId = styleId

        if (styleId != null) {
            ServiceLocator.get(StyleHelper::class.java)
                .getStyle(styleId)?.margin
                ?.let {
                    return it.rect
                }
        }

        return super.marginRect()
    }

    override fun paddingRect(): RectF? {
        val styleId = styleId

        if (styleId != null) {
            ServiceLocator.get(StyleHelper::class.java)
                    .getStyle(styleId)
                    ?.padding
                    ?.let {
                        return it.rect
                    }
        }

        return super.paddingRect()
    }

    companion object
}
