/*
 * Parses a label node into one string, its text attribute, which is read during attribute parsing.
 */
package model

import app.evvidor.parser.BaseNode
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** <label text=".."/> a plain line of text. */
class TextItem @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser
) : BaseNode(parser, "label") {
    /**
     * Null until parseAttributes has run.
     */
    private var text: String? = null

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        text = attributeValue(parser, "text")
    }

    fun getText(): String? = text
}
