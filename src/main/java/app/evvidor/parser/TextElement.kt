/*
 * Parses a text node's value, style-id and max-lines attributes, and exposes maxLines with a
 * default of 1.
 */
package app.evvidor.parser

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Represents the "text" Node in a SFML document.
 */
class TextElement : BaseNode {

    @Throws(IOException::class, XmlPullParserException::class)
    constructor(parser: XmlPullParser) : super(parser, "text")

    var styleId: String? = null
        private set

    var value: String? = null
        private set

    /**
     * Reads fall back to 1 when max-lines was absent, because the nullable backing field then
     * stays null.
     */
    var maxLines: Int
        get() = maxLinesAttr ?: 1
        private set(value) {
            maxLinesAttr = value
        }

    private var maxLinesAttr: Int? = null

    private fun parseStyleId(parser: XmlPullParser) {
        styleId = parseAttribute(parser, "style-id")
    }

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)

        value = parseAttribute(parser, "value")
        // The value is stored only when max-lines is present: "3" gives 3, while a non-integer
        // such as "two" becomes 1.
        if (parser.getAttributeValue(null, "max-lines") != null) {
            maxLines = parseAttribute(parser, "max-lines").toIntOrNull() ?: 1
        }
        parseStyleId(parser)
    }

    companion object
}
