/*
 * Parses a style element into optional parts. parseAttributes fills padding, margin, background
 * and font only when their attributes are present, and sets borderStyle from StyleParser, which
 * may be null. parseContent steps through the element's children and hands each one to skip.
 */
package app.fontstyle

import app.evvidor.parser.IdentifiedElement
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

open class Style @Throws(IOException::class, XmlPullParserException::class) constructor(parser: XmlPullParser) : IdentifiedElement(parser, "style")
{
    var borderStyle : BorderStyle? = null
        private set
    var padding: Padding? = null
        private set
    var margin: Margin? = null
        private set
    var background: BackgroundAttributes? = null
        private set
    var font: FontAttributes? = null
        private set

    private fun parseId(parser: XmlPullParser)
    {
        readAttribute(parser, "id")
    }

    override fun parseAttributes(parser: XmlPullParser)
    {
        super.parseAttributes(parser)

        parseId(parser)
        // Padding and Margin throw when their rectangle cannot be read, so each is built only when
        // its attribute exists.
        if (parser.getAttributeValue(null, "padding") != null) {
            padding = Padding(parser)
        }
        if (parser.getAttributeValue(null, "margin") != null) {
            margin = Margin(parser)
        }
        val attributeCount = parser.attributeCount
        var backgroundAttributes = false
        var fontAttributes = false
        // Matches attribute names by prefix, so any background* or font* name triggers that
        // parser. The loop stops as soon as both prefixes are seen; with attributes id, font-x,
        // background-color, padding it ends at index 2.
        for (i in 0 until attributeCount) {
            val attributeName = parser.getAttributeName(i)
            if (attributeName.startsWith("background")) {
                backgroundAttributes = true
            }
            if (attributeName.startsWith("font")) {
                fontAttributes = true
            }
            if (backgroundAttributes && fontAttributes) {
                break
            }
        }

        if (backgroundAttributes) {
            background = BackgroundAttributes(parser)
        }
        if (fontAttributes) {
            font = FontAttributes(parser)
        }

        // Assigned every time; the result is null unless some border-*-show attribute is "true".
        borderStyle = StyleParser.parseBorder(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseContent(parser: XmlPullParser) {
        super.parseContent(parser)
        // Reads events until this element's END_TAG. Each child START_TAG goes to skip, and text
        // or other events are stepped over.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            skip(parser)
        }
    }

    companion object
}
