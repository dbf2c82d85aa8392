package app.evvidor.parser

import android.graphics.RectF
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * A node of an SFML document, read from a parser standing on the node's start tag: first its
 * attributes (parseAttributes), then its children (parseChildren). When construction returns, the
 * parser stands on the node's end tag; children that no subclass reads are skipped.
 *
 * Every node carries the layout attributes the view builder reads: width and height
 * ("match-parent" = -1, "wrap-content" = -2, "ratio" = -3, else pixels), aspect-ratio (width to
 * height), flex-basis (percent of the parent), margin and padding ("left top right bottom") and an
 * optional numeric tag.
 */
abstract class BaseNode @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser,
    val tagName: String
) {
    private var layoutWidth: Int = 0
    private var layoutHeight: Int = 0
    private var aspectRatio: Double = 0.0
    private var flexBasisPercent: Float = 0f
    private var margin: RectF? = null
    private var padding: RectF? = null
    private var longTag: Long? = null

    init {
        parser.require(XmlPullParser.START_TAG, null, tagName)
        val depth = parser.depth
        parseAttributes(parser)
        parseChildren(parser)
        // A node whose subclass read no children still has to end on its own end tag.
        if (parser.eventType != XmlPullParser.END_TAG || parser.depth != depth) {
            skipToEndTag(parser, depth)
        }
    }

    protected open fun parseAttributes(parser: XmlPullParser) {
        layoutWidth = parseDimension(attributeValue(parser, "width"))
        layoutHeight = parseDimension(attributeValue(parser, "height"))
        aspectRatio = attributeValue(parser, "aspect-ratio")?.toDoubleOrNull() ?: 1.0
        flexBasisPercent = attributeValue(parser, "flex-basis")?.toFloatOrNull()?.div(100f) ?: -1f
        margin = RectParser.parseRect(parser, "margin", false)
        padding = RectParser.parseRect(parser, "padding", false)
        longTag = attributeValue(parser, "tag")?.toLongOrNull()
    }

    /** Subclasses that read children loop until their end tag; the base reads none. */
    @Throws(IOException::class, XmlPullParserException::class)
    protected open fun parseChildren(parser: XmlPullParser) {
    }

    /** A child element no subclass knows is skipped; true when the subclass took it. */
    @Throws(IOException::class, XmlPullParserException::class)
    protected open fun parseChildElement(parser: XmlPullParser): Boolean {
        if (parser.eventType == XmlPullParser.START_TAG) {
            skipElement(parser)
        }
        return false
    }

    /** The attribute's value, or "" when absent. */
    protected fun parseAttribute(parser: XmlPullParser, name: String): String =
        parser.getAttributeValue(null, name) ?: ""

    /** The attribute's value, or null when absent. */
    protected fun attributeValue(parser: XmlPullParser, attr: String): String? =
        parser.getAttributeValue(null, attr)

    protected fun readAttribute(parser: XmlPullParser, name: String): String? = attributeValue(parser, name)

    protected fun parseRect(parser: XmlPullParser, name: String, required: Boolean): RectF =
        RectParser.parseRect(parser, name, required) ?: RectF()

    /** Skips the element whose start tag the parser stands on, with all its children. */
    @Throws(IOException::class, XmlPullParserException::class)
    protected fun skipElement(parser: XmlPullParser) {
        skipToEndTag(parser, parser.depth)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    protected fun skip(parser: XmlPullParser) = skipElement(parser)

    open fun marginRect(): RectF? = margin

    open fun paddingRect(): RectF? = padding

    fun getMargin(): RectF? = marginRect()

    /** The padding the node's view gets. */
    fun getBounds(): RectF? = paddingRect()

    fun getLayoutWidth(): Int = layoutWidth

    fun getLayoutHeight(): Int = layoutHeight

    fun getAspectRatio(): Double = aspectRatio

    fun hasFlexBasis(): Boolean = flexBasisPercent >= 0f

    fun getFlexBasisPercent(): Float = flexBasisPercent

    fun getLongTag(): Long? = longTag

    private fun parseDimension(value: String?): Int = when (value) {
        null, "wrap-content" -> -2
        "match-parent" -> -1
        "ratio" -> -3
        else -> value.toFloatOrNull()?.toInt() ?: -2
    }

    private fun skipToEndTag(parser: XmlPullParser, depth: Int) {
        while (!(parser.eventType == XmlPullParser.END_TAG && parser.depth == depth)) {
            if (parser.next() == XmlPullParser.END_DOCUMENT) {
                throw XmlPullParserException("$tagName has no end tag")
            }
        }
    }
}
