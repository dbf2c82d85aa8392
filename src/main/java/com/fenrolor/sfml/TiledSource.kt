/*
 * Reads a tile element from an XmlPullParser. parseAttributes takes the url and the pixel width
 * and height. parseChildren gathers each area child as a LinkArea and hands any other child tag to
 * parseChildElement. The getters then expose the url, the size and the areas.
 */
package com.fenrolor.sfml

import app.evvidor.parser.AreaElement
import app.evvidor.parser.Element
import app.evvidor.parser.ItemAttributes
import app.evvidor.parser.LinkArea
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/*
 * <tiled-source url="image" width="w" height="h"> <area .../> ... </tiled-source>
 *
 * An image (an advertisement tile) of width x height pixels with the areas that can be tapped;
 * attributes tell what the tile stands for.
 */
class TiledSource @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser,
    val attributes: ItemAttributes
) : Element(parser, TAG) {
    var url: String? = null
        private set
    private var sourceWidth: Float = 0f
    private var sourceHeight: Float = 0f
    private var tileAreas: MutableList<AreaElement>? = null

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        url = parser.getAttributeValue(null, "url")
        // A missing or non-numeric value falls back to zero: "12.5" gives 12.5f, while "wide"
        // gives 0f.
        sourceWidth = parser.getAttributeValue(null, "width")?.toFloatOrNull() ?: 0f
        sourceHeight = parser.getAttributeValue(null, "height")?.toFloatOrNull() ?: 0f
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        tileAreas = mutableListOf()
        // The loop stops at the first END_TAG it reads, so each child must be read through to its
        // own end tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "area") {
                tileAreas?.add(LinkArea(parser))
            } else {
                parseChildElement(parser)
            }
        }
    }

    /**
     * Before parseChildren has run, this returns an empty list.
     */
    fun getTileAreas(): List<AreaElement> = tileAreas.orEmpty()

    fun getSourceWidth(): Float = sourceWidth

    fun getSourceHeight(): Float = sourceHeight

    companion object {
        private const val TAG = "tiled-source"

        @JvmStatic
        fun tagName(): String = TAG
    }
}
