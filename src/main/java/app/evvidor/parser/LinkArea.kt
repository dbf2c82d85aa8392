/*
 * Defines an area with LinkAreaAttributes whose rectangle is used exactly as parsed, without the
 * vertical flip that ImageArea applies.
 */
package app.evvidor.parser

import android.graphics.RectF
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class LinkArea @Throws(
    IOException::class,
    XmlPullParserException::class
) constructor(parser: XmlPullParser) : AreaElement(parser) {
    /**
     * "attr" contains the LinkArea attributes
     */
    lateinit var attributes: ItemAttributes

    /**
     * attributes comes from a second createAttributes call, so it is a separate object from the
     * itemAttributes set by the superclass.
     */
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        attributes = createAttributes(parser)
    }

    override fun createAttributes(parser: XmlPullParser): ItemAttributes {
        return LinkAreaAttributes(parser)
    }

    override fun parseBounds(parser: XmlPullParser): RectF {
        return parseRect(parser, "rect", true)
    }
}
