package app.evvidor.parser

import android.graphics.RectF
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/*
 * <flyer-source url="page image" width="w" height="h" rect="l t r b">
 *     <area .../> ...
 * </flyer-source>
 *
 * A flyer page image of width x height pixels, of which rect (default: the whole page) is shown;
 * its areas are the items that can be tapped.
 */
class FlyerSource @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser
) : Element(parser, "flyer-source") {
    var url: String? = null
        private set
    private var flyerWidth: Float = 0f
    private var flyerHeight: Float = 0f
    private var flyerBounds: RectF? = null
    private var areas: MutableList<AreaElement>? = null

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        url = attributeValue(parser, "url")
        flyerWidth = parseAttribute(parser, "width").toFloatOrNull() ?: 0f
        flyerHeight = parseAttribute(parser, "height").toFloatOrNull() ?: 0f
        flyerBounds = RectParser.parseRect(parser, "rect", false)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        areas = mutableListOf()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "area" -> areas?.add(LinkArea(parser))
                else -> parseChildElement(parser)
            }
        }
    }

    fun getAreas(): List<AreaElement> = areas.orEmpty()

    /** The areas that carry an item id, i.e. that stand for a flyer item. */
    fun getTaggedAreas(): List<AreaElement> = getAreas().filter { it.itemAttributes.itemId != null }

    fun getFlyerWidth(): Float = flyerBounds?.width() ?: flyerWidth

    fun getFlyerHeight(): Float = flyerBounds?.height() ?: flyerHeight

    fun getFlyerBounds(): RectF = flyerBounds ?: RectF(0f, 0f, flyerWidth, flyerHeight)

    fun getSourceWidth(): Float = flyerWidth

    fun getSourceHeight(): Float = flyerHeight
}
