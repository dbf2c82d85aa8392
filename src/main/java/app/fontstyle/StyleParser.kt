/*
 * Turns a style element's border attributes into a BorderStyle and falls back instead of failing.
 * An unknown border-style becomes SOLID, a non-hex border-color becomes "#000000", and an
 * unreadable border-width becomes 0. The result is null when no side is shown, so color, width or
 * style alone never produce a border.
 */
package app.fontstyle

import android.util.Log
import org.xmlpull.v1.XmlPullParser
import java.util.Locale

class StyleParser
{
    companion object
    {
        private val colorPattern = "#[\\dA-Fa-f]{6}".toRegex()

        // Only a case-insensitive "true" counts; missing, empty, "1" or "yes" read as false.
        private fun isAttributeTrue(parser: XmlPullParser, attributeName : String) : Boolean
        {
            var data = parser.getAttributeValue(null, attributeName)
            return !data.isNullOrEmpty() && data.equals("true", ignoreCase = true)
        }

        fun parseBorder(parser: XmlPullParser): BorderStyle? {
            var styleType: BorderStyleType? = BorderStyle.defaultStyleType

            val styleTypeString = parser.getAttributeValue(null, "border-style")
            try {
                if (!styleTypeString.isNullOrEmpty()) {
                    // Matches the constant name, so "Dashed" becomes DASHED. An unknown word makes
                    // valueOf throw IllegalArgumentException, which is caught below.
                    styleType = BorderStyleType.valueOf(styleTypeString.uppercase(Locale.ROOT))
                }
            }
            catch (e: IllegalArgumentException) {
                Log.e(e.localizedMessage, "Could not parse border style string. Using default border")
                styleType = BorderStyle.defaultStyleType
            }

            val showLeftBorder = isAttributeTrue(parser, "border-left-show")
            val showTopBorder = isAttributeTrue(parser, "border-top-show")
            val showRightBorder = isAttributeTrue(parser, "border-right-show")
            val showBottomBorder = isAttributeTrue(parser, "border-bottom-show")

            val colorAttribute = parser.getAttributeValue(null, "border-color")
            // Uses the same six-digit pattern as BackgroundAttributes, but a bad value is logged
            // and replaced rather than thrown; "#abc" yields "#000000".
            val borderColor = when {
                colorAttribute.isNullOrEmpty() -> "#000000"
                colorAttribute.matches(colorPattern) -> colorAttribute
                else -> {
                    Log.e("StyleParser", "border-color unsupported. Only valid colors in hex format are supported")
                    "#000000"
                }
            }

            val widthAttribute = parser.getAttributeValue(null, "border-width")
            // toFloatOrNull turns text such as "2px" into 0.0; "1.5" gives 1.5f, and a negative
            // number such as "-2" passes through.
            val borderWidth = when {
                widthAttribute.isNullOrEmpty() -> 0.0f
                else -> widthAttribute.toFloatOrNull() ?: 0.0f
            }

            // For example, border-top-show="true" alone gives a border with only the top shown;
            // with all four false, the parsed color and width are discarded.
            return when {
                showLeftBorder
                        || showTopBorder
                        || showRightBorder
                        || showBottomBorder
                -> {
                    BorderStyle(styleType, showLeftBorder, showTopBorder, showRightBorder, showBottomBorder, borderColor, borderWidth)
                }
                else -> null
            }
        }
    }
}
