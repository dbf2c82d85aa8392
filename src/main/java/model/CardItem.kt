/*
 * Parses a card node: its seven text attributes are read once while the tag's attributes are
 * parsed, and the getters then read them from a map.
 */
package model

import app.evvidor.parser.BaseNode
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** <card title=".." subtitle=".." price=".." detail=".." footer=".." badge=".." label=".."/> */
class CardItem @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser
) : BaseNode(parser, "card") {
    private val texts = HashMap<String, String?>()

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        // Each key in this list is stored even when attributeValue gives nothing for it, and each
        // getter reads exactly one of these keys.
        for (name in listOf("title", "subtitle", "price", "detail", "footer", "badge", "label")) {
            texts[name] = attributeValue(parser, name)
        }
    }

    fun getTitle(): String? = texts["title"]

    fun getSubtitle(): String? = texts["subtitle"]

    fun getPrice(): String? = texts["price"]

    fun getDetail(): String? = texts["detail"]

    fun getFooter(): String? = texts["footer"]

    fun getBadge(): String? = texts["badge"]

    fun getLabel(): String? = texts["label"]
}
