/*
 * Reads seven optional attributes of a beacon-meta node and keeps each as the raw string, or null
 * when absent; no value is converted or validated. AreaElement copies six of them, all but price,
 * into its item attributes. Any nested nodes are passed to parseChildElement.
 */
package app.evvidor.parser

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * Represents the "beacon-meta" node:
<beacon-meta item-id="..." sku="..." ad-unit-id="..." ad-index="..." page-index="..." max-pages="..." price="..."/>
 */
class BeaconMeta : BaseNode {

    var itemId: String? = null
        private set

    var sku: String? = null
        private set

    var adUnitId: String? = null
        private set

    var adIndex: String? = null
        private set

    var pageIndex: String? = null
        private set

    var maxPages: String? = null
        private set

    var price: String? = null
        private set

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)

        // Numeric-looking values such as ad-index or max-pages stay strings, so callers must
        // convert them and handle bad input themselves.
        itemId = parseAttribute(parser, "item-id")
        sku = parseAttribute(parser, "sku")
        adUnitId = parseAttribute(parser, "ad-unit-id")
        adIndex = parseAttribute(parser, "ad-index")
        pageIndex = parseAttribute(parser, "page-index")
        maxPages = parseAttribute(parser, "max-pages")
        price = parseAttribute(parser, "price")
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        // keep reading the nested nodes until you reach the end of this element
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            parseChildElement(parser)
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    constructor(parser: XmlPullParser) : super(parser, "beacon-meta")

    companion object

}
