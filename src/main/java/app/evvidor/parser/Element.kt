package app.evvidor.parser

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * An image source of an element (a flyer page, a tiled or url image) with the clickable areas on
 * it.
 */
abstract class Element @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser,
    tagName: String
) : BaseNode(parser, tagName)
