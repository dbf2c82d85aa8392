/*
 * Base for parsed item elements: after the base node reads attributes, it builds the item's
 * attribute store, then walks child tags, collecting flyer-source children itself and handing
 * every other start tag to the subclass, skipping whatever the subclass declines.
 */
package app.evvidor.parser

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

abstract class BaseItem @Throws(IOException::class, XmlPullParserException::class) constructor(parser: XmlPullParser) : BaseNode(parser, TAG) {
    lateinit var itemAttributes: ItemAttributes
        private set
    var items: MutableList<Element>? = null

    abstract fun createAttributes(parser: XmlPullParser): ItemAttributes

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)

        // Set here so that subclasses can write into it while their children are parsed.
        itemAttributes = createAttributes(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)

        items = mutableListOf()
        // The loop stops at the first END_TAG it sees, which is this item's own end only because
        // each child constructor or skipElement consumes its element through its end tag.
        while (true) {
            if (parser.next() == XmlPullParser.END_TAG) {
                break
            }

            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue
            }

            when (parser.name) {
                "flyer-source" -> {
                    items!!.add(FlyerSource(parser = parser))
                }
                else -> {
                    if (!parseChild(parser = parser)) {
                        skipElement(parser= parser)
                    }
                }
            }
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    abstract fun parseChild(parser: XmlPullParser): Boolean

    companion object {
        private const val TAG = "item-atom"
    }
}
