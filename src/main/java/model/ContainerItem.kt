package model

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.evvidor.parser.AdvertisementList
import app.evvidor.parser.BadgeElement
import app.evvidor.parser.BaseNode
import app.evvidor.parser.ImageItem
import app.evvidor.parser.StyledElement
import app.evvidor.parser.TextElement
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * A layout node holding other nodes in document order (linear or flex containers), with an
 * optional style and badges. "orientation" is "horizontal" (or "row") or "vertical" (or "column",
 * the default).
 */
abstract class ContainerItem @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser,
    tagName: String
) : BaseNode(parser, tagName) {
    private var items: MutableList<BaseNode>? = null
    private var badges: MutableList<BadgeElement>? = null
    private var styleId: String? = null
    private var horizontal: Boolean = false

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        styleId = attributeValue(parser, "style-id")
        horizontal = attributeValue(parser, "orientation") in setOf("horizontal", "row")
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        items = mutableListOf()
        badges = mutableListOf()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            if (parser.name == "badge") {
                badges?.add(BadgeElement(parser))
            } else {
                val node = createNode(parser)
                if (node != null) items?.add(node) else parseChildElement(parser)
            }
        }
    }

    fun getItems(): List<BaseNode> = items.orEmpty()

    fun getStyleId(): String? = styleId

    /** 0 lays the children out in a row, 1 in a column (LinearLayout's HORIZONTAL / VERTICAL). */
    fun getOrientation(): Int = if (horizontal) 0 else 1

    fun getBadgeList(): List<BadgeElement> = badges.orEmpty()

    /** The inner layout fills its container's width and wraps its children's height. */
    fun getLayoutParams(): ViewGroup.LayoutParams = ConstraintLayout.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )

    companion object {
        /** The node for the tag the parser stands on, or null for a tag that is no layout node. */
        @Throws(IOException::class, XmlPullParserException::class)
        fun createNode(parser: XmlPullParser): BaseNode? = when (parser.name) {
            "linear" -> LinearItem(parser)
            "flex" -> FlexItem(parser)
            "item-atom" -> ImageItem(parser)
            "element" -> StyledElement(parser)
            "advertisement" -> AdvertisementList(parser)
            "text" -> TextElement(parser)
            "label" -> TextItem(parser)
            "card" -> CardItem(parser)
            "trigger" -> TriggerElement(parser)
            else -> null
        }
    }
}
