/*
 * Adds an optional id to the base node's attributes and routes all child reading through
 * parseContent. The BaseNode constructor calls parseAttributes and then parseChildren.
 */
package app.evvidor.parser

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * A node with an optional "id" whose content (its children) is read by parseContent.
 */
abstract class IdentifiedElement @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser,
    tagName: String
) : BaseNode(parser, tagName) {
    var id: String? = null
        private set

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        id = attributeValue(parser, "id")
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        // With the default empty parseContent the parser stays on the start tag, so the BaseNode
        // constructor then skips ahead to the matching end tag.
        parseContent(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    protected open fun parseContent(parser: XmlPullParser) {
    }
}
