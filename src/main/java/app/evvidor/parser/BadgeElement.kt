/*
 * Parses a badge node: a required url, required horizontal and vertical positions converted to
 * Double, two alignments that default to START, and an optional content type. Attributes are
 * checked in the order url, h-pos, v-pos, so the first missing one decides which error is thrown.
 * Nested nodes are all handed to parseChildElement.
 */
package app.evvidor.parser

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * <badge url="badge-url" h-pos="h-pos" v-pos="v-pos" [x="alignment"] [y="alignment"] badge-application="image or text">
 */
class BadgeElement : BaseNode {

    var url: String? = null
        private set

    var hPos: Double? = null
        private set

    var vPos: Double? = null
        private set

    var horizontalAlignment: Alignment? = null
        private set

    var verticalAlignment: Alignment? = null
        private set

    var badgeApplication: ContentType? = null
        private set

    private fun parseUrl(parser: XmlPullParser) {
        val url = parseAttribute(parser, "url")
        if (url.isNullOrEmpty()) {
            throw IllegalArgumentException("url for a badge cannot be empty")
        } else {
            this.url = url
        }
    }

    private fun parseVPos(parser: XmlPullParser) {
        val vPos = parseAttribute(parser, "v-pos")
        if (vPos.isNullOrEmpty()) {
            throw IllegalArgumentException("vPos for a badge cannot be empty")
        } else {
            this.vPos = vPos.toDouble()
        }
    }

    /**
     * The value is compared against each constant's value ignoring case; anything else, including
     * a missing attribute, yields START.
     */
    private fun parseHorizontalAlignment(parser: XmlPullParser) {
        val alignment = parseAttribute(parser, "x")
        this.horizontalAlignment = when {
            Alignment.CENTER.value.equals(alignment, ignoreCase = true) -> Alignment.CENTER
            Alignment.END.value.equals(alignment, ignoreCase = true) -> Alignment.END
            else -> Alignment.START
        }
    }

    /**
     * The y attribute follows the same rule as the x attribute.
     */
    private fun parseVerticalAlignment(parser: XmlPullParser) {
        val alignment = parseAttribute(parser, "y")
        this.verticalAlignment = when {
            Alignment.CENTER.value.equals(alignment, ignoreCase = true) -> Alignment.CENTER
            Alignment.END.value.equals(alignment, ignoreCase = true) -> Alignment.END
            else -> Alignment.START
        }
    }

    /**
     * Unlike the alignments, this comparison is case-sensitive, and an unknown or missing value
     * leaves badgeApplication null rather than picking a default.
     */
    private fun parseBadgeApplication(parser: XmlPullParser) {
        val application = parseAttribute(parser, "badge-application")

        this.badgeApplication = when {
            ContentType.IMAGE.value == application -> ContentType.IMAGE
            ContentType.TEXT.value == application -> ContentType.TEXT
            else -> null
        }
    }

    /**
     * The same rules as v-pos apply: an empty value throws IllegalArgumentException and a
     * non-numeric one throws NumberFormatException, while "0.5" becomes 0.5.
     */
    private fun parseHPos(parser: XmlPullParser) {
        val hPos = parseAttribute(parser, "h-pos")
        if (hPos.isNullOrEmpty()) {
            throw IllegalArgumentException("hPos for a badge cannot be empty")
        } else {
            this.hPos = hPos.toDouble()
        }
    }

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        parseUrl(parser)
        parseHPos(parser)
        parseVPos(parser)
        parseHorizontalAlignment(parser)
        parseVerticalAlignment(parser)
        parseBadgeApplication(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        // keep reading the nested nodes until you reach the end of this element
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            parseChildElement(parser)
        }
    }

    @Throws(IOException::class, XmlPullParserException::class)
    constructor(parser: XmlPullParser) : super(parser, "badge")

    companion object
}
