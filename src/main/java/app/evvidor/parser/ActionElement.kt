/*
 * Parses an action node's attributes, storing the type and the ttm-url as read. The type is
 * accepted only when, upper-cased, it equals the name of an ActionType constant; otherwise parsing
 * fails with IllegalArgumentException after the base class has handled its own attributes.
 */
package app.evvidor.parser

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Represents the "action" node: <action type="link or none" ttm-url="...">.
 * The type must name one of the [ActionType] values.
 */
class ActionElement : IdentifiedElement {

    private var type: String? = null
    private var ttmUrl: String? = null

    /**
     * Matching ignores case, so "Link" becomes "LINK" and passes. A missing type becomes the text
     * "null", which names no constant and so is rejected.
     */
    private fun parseType(parser: XmlPullParser) {
        type = parseAttribute(parser, "type")

        var found = false
        val str = type.toString().uppercase()
        try {
            for (e in ActionType.values()) {
                if (e.name == str) {
                    found = true
                    break
                }
            }
        } catch (ignored: Exception) {
        }
        if (!found) {
            throw IllegalArgumentException("Action type can only be link or none")
        }
    }

    private fun parseTtmUrl(parser: XmlPullParser) {
        ttmUrl = parseAttribute(parser, "ttm-url")
    }

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        parseType(parser)
        parseTtmUrl(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    constructor(parser: XmlPullParser) : super(parser, "action")

    enum class ActionType {
        LINK,
        NONE
    }

    companion object
}
