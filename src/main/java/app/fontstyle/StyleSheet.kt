/*
 * Parses a styles element into a list of Style objects, handing any other child to skip. It then
 * passes the list to the StyleHelper from ServiceLocator, calling clearStyles first and then
 * addStyle for each style.
 */
package app.fontstyle

import app.evvidor.parser.IdentifiedElement
import app.evvidor.service.ServiceLocator
import com.fenrolor.sfml.helpers.StyleHelper
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.IOException

class StyleSheet @Throws(IOException::class, XmlPullParserException::class) constructor(parser: XmlPullParser) : IdentifiedElement(parser, "styles")
{
    var styles: MutableList<Style>? = null
        private set

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseContent(parser: XmlPullParser) {
        super.parseContent(parser)
        // A new list on every parse, so a styles element without children gives an empty list
        // rather than null.
        styles = ArrayList()
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "style" -> styles?.add(Style(parser))
                else -> skip(parser)
            }
        }

        styles?.run {
            // clearStyles runs before any addStyle, and styles are added in document order.
            val converter = ServiceLocator.get(StyleHelper::class.java).apply {
                clearStyles()
            }
            forEach { style ->
                converter.addStyle(style)
            }
        }
    }

    companion object
}
