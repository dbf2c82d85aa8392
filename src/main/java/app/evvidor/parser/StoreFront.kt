package app.evvidor.parser

import app.fontstyle.StyleSheet
import java.io.IOException
import model.ContainerItem
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/*
 * <storefront> <styles> ... </styles> <linear> ... </linear> </storefront>
 *
 * A parsed SFML document (a store's flyer): its style sheet (registered with the style helper as
 * it is read) and its root layout container.
 */
class StoreFront @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser
) : BaseNode(parser, "storefront") {
    var styleSheet: StyleSheet? = null
        private set
    private var rootItem: ContainerItem? = null

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "styles") {
                styleSheet = StyleSheet(parser)
            } else {
                val node = ContainerItem.createNode(parser)
                if (node is ContainerItem && rootItem == null) rootItem = node
                else if (node == null) parseChildElement(parser)
            }
        }
    }

    fun getRootItem(): ContainerItem? = rootItem
}
