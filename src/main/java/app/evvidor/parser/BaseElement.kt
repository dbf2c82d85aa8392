package app.evvidor.parser

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/*
 * <element> <flyer-source .../> ... </element>
 *
 * A content element showing its image sources (flyer pages) one under the other. Children other
 * than sources go to parseChildElement; those it does not take are skipped.
 */
open class BaseElement @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser
) : BaseNode(parser, "element") {
    private var sources: MutableList<Element>? = null

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        sources = mutableListOf()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "flyer-source") {
                sources?.add(FlyerSource(parser))
            } else if (!parseChildElement(parser) && parser.eventType == XmlPullParser.START_TAG) {
                skipElement(parser)
            }
        }
    }

    fun getSources(): List<Element> = sources.orEmpty()

    fun getElements(): List<Element> = getSources()
}
