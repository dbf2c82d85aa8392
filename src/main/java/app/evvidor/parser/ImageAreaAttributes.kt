package app.evvidor.parser

import org.xmlpull.v1.XmlPullParser

/**
 * The attributes of an image area; a source without areas gets one with -1 ids.
 */
class ImageAreaAttributes(
    val id: Long,
    elementType: ElementType,
    index: Long,
    parser: XmlPullParser?
) : LinkAreaAttributes(parser?.name, elementType, index) {

    init {
        if (parser != null) {
            for (name in listOf("item-id", "sku", "price")) {
                parser.getAttributeValue(null, name)?.let { put(name, it) }
            }
        }
    }

    constructor(parser: XmlPullParser) : this(-1L, ElementType.FLYER, -1L, parser)
}
