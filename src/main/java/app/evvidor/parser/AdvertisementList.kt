/*
 * Collects the children of an advertisement node into a list. Each child whose tag equals
 * TiledSource.tagName() becomes a TiledSource built with advertisement link-area attributes, and
 * any other child goes to parseChildElement. The list stays null until parseChildren runs.
 */
package app.evvidor.parser

import com.fenrolor.sfml.TiledSource
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * The advertisement element is a collection of ads.
 */
class AdvertisementList : BaseNode {

    @Throws(IOException::class, XmlPullParserException::class)
    constructor(parser: XmlPullParser) : super(parser, "advertisement")

    var advertisements: MutableList<Element>? = null
        private set

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        advertisements = ArrayList()

        // The first END_TAG returned here ends the loop, so each branch must leave the parser on
        // its child's own end tag; otherwise this node would stop early.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == TiledSource.tagName()) {
                advertisements?.add(
                    TiledSource(
                        parser,
                        LinkAreaAttributes(parser, "advertisement", ElementType.ADVERTISEMENT, -1)
                    )
                )
            } else {
                parseChildElement(parser)
            }
        }
    }

    companion object
}
