/*
 * Reads background-url and background-color from the parser's current element when constructed. It
 * throws IllegalArgumentException for a color that is not a six-digit hex code. Absent or empty
 * attributes are not checked.
 */
package app.fontstyle

import android.net.ParseException
import android.net.Uri
import org.xmlpull.v1.XmlPullParser

open class BackgroundAttributes(parser: XmlPullParser) {
    companion object {
        private val colorPattern = "#[\\dA-Fa-f]{6}".toRegex()
    }

    val backgroundUrl: String? = parser.getAttributeValue(null, "background-url")
    val backgroundColor: String? = parser.getAttributeValue(null, "background-color")

    init {
        if (!backgroundUrl.isNullOrEmpty()) {
            try {
                Uri.parse(backgroundUrl)
            }
            catch (e: ParseException) {
                throw IllegalArgumentException("background-url unsupported. Only valid Uris are supported")
            }
        }

        // matches needs the whole string to fit, so "#1A2b3C" passes while "#FFF" or "#FF00FF80"
        // throw.
        if (!backgroundColor.isNullOrEmpty() && !colorPattern.matches(backgroundColor)) {
            throw IllegalArgumentException("background-color unsupported. Only valid colors in hex format are supported")
        }
    }
}
