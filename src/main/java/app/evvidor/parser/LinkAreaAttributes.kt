package app.evvidor.parser

import org.xmlpull.v1.XmlPullParser

/**
 * The attributes of a clickable area or item, by name: read from the tag's "item-id", "sku" and
 * "price" when built from a parser, later completed from its beacon-meta child through put.
 */
open class LinkAreaAttributes(
    val tagName: String?,
    val elementType: ElementType,
    val index: Long
) : ItemAttributes() {
    private val values = LinkedHashMap<String, String?>()

    constructor(parser: XmlPullParser) : this(parser, parser.name, ElementType.FLYER, -1)

    constructor(parser: XmlPullParser, tagName: String?, elementType: ElementType, index: Long) :
        this(tagName, elementType, index) {
        for (name in listOf("item-id", "sku", "price")) {
            parser.getAttributeValue(null, name)?.let { put(name, it) }
        }
    }

    override val itemId: String?
        get() = values["item-id"]

    fun get(key: String): String? = values[key]

    override fun put(key: String, value: String?) {
        values[key] = value
    }
}
