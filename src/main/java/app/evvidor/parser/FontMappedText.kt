/*
 * Pairs an optional parsed text element with an optional typeface, with value equality over both
 * fields.
 */
package app.evvidor.parser

import android.graphics.Typeface

class FontMappedText(
    private val parsedText: TextElement?,
    private val typeface: Typeface? = null,
) {
    fun getTypeface(): Typeface? {
        return typeface
    }

    fun getParsedText(): TextElement? {
        return parsedText
    }

    /**
     * Two instances are equal only when both the text element and the typeface compare equal,
     * nulls included.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> {
                true
            }
            other !is FontMappedText -> {
                false
            }
            parsedText != other.parsedText -> {
                false
            }
            typeface != other.typeface -> {
                false
            }
            else -> {
                true
            }
        }
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, and the text hash is scaled by 31 before the typeface hash is
        // added, so the hash agrees with equals.
        var result = parsedText?.hashCode() ?: 0
        result = 31 * result + (typeface?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FontMappedSFTextV2(parsedText=$parsedText, font=$typeface)"
    }
}
