/*
 * Declares an abstract element that passes its XmlPullParser and the name "url-source" to Element,
 * propagating IO and parse exceptions.
 */
package com.fenrolor.sfml

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import app.evvidor.parser.Element

abstract class UrlSource @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser
) : Element(parser, "url-source") {

    companion object
}
