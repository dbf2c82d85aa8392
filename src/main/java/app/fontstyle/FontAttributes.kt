/*
 * Reads the font-family, font-weight, font-color and font-size attributes from the parser's
 * current tag once, at construction, and exposes them as read-only properties. An absent attribute
 * leaves its property null. A present but invalid weight, color or size makes the constructor
 * throw IllegalArgumentException.
 */
package app.fontstyle

import android.net.ParseException
import android.net.Uri
import android.util.Log
import app.evvidor.parser.FontWeight
import org.xmlpull.v1.XmlPullParser

class FontAttributes(parser: XmlPullParser) {
    var fontFamilyUri: Uri? = null
        private set
    var fontWeight: FontWeight? = null
        private set
    var fontColor: String? = null
        private set
    var fontSize: Int? = null
        private set


    /**
     * matches checks the whole string: exactly # plus six hex digits, so "#FFAA00" passes while
     * "#FFF" or "#FFAA00CC" throws.
     */
    private val hexColorPattern = Regex("#[\\dA-Fa-f]{6}")


    init {
        if (parser.getAttributeValue(null, "font-family") != null) {
            val uri = Uri.parse(parser.getAttributeValue(null, "font-family"))
            // A non-hierarchical Uri such as "mailto:x" is dropped without error, which leaves
            // fontFamilyUri null.
            if (uri.isHierarchical) {
                try {
                    fontFamilyUri = uri.normalizeScheme()
                    Log.d("textStyle", "URL or font name $fontFamilyUri")
                } catch (e: ParseException) {
                    throw IllegalArgumentException(
                        "font-family unsupported. " +
                                "Only valid Uris are supported"
                    )
                }
            }
        }


        val weffectname = parser.getAttributeValue(null, "font-weight")
        if (!weffectname.isNullOrEmpty()) {
            // The match is case-sensitive, so "Bold" throws.
            fontWeight = when (weffectname) {
                "bold" -> FontWeight.BOLD
                "normal" -> FontWeight.NORMAL
                else -> throw IllegalArgumentException(
                    "font-weight unsupported. " +
                            "Only bold and normal are supported weight types"
                )
            }
        }


        val color = parser.getAttributeValue(null, "font-color")
        // This is assigned before validation, so an empty attribute stays an empty string rather
        // than null.
        fontColor = color
        if (!fontColor.isNullOrEmpty()) {
            if (!hexColorPattern.matches(color)) {
                throw IllegalArgumentException(
                    "font-color unsupported." +
                            " Only valid colors in hex format are supported"
                )
            }
        }

        val size = parser.getAttributeValue(null, "font-size")
        if (!size.isNullOrEmpty()) {
            // "12" gives 12, while "12px" or "1.5" give null and throw.
            fontSize = size.toIntOrNull()
            if (fontSize == null) {
                throw IllegalArgumentException(
                    "font-size unsupported. " +
                            "Only valid integers are supported"
                )
            }
        }

    }
}
