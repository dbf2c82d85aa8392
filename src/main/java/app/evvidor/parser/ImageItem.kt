/*
 * Parses an image item from XML: attributes give the image position, style id, image size and URL,
 * while child tags add text and badge elements or copy beacon metadata into the item's attribute
 * store. Margin and padding come from the style looked up by style id through the service locator,
 * falling back to the base element's values.
 */
package app.evvidor.parser

import android.graphics.RectF
import com.fenrolor.sfml.helpers.StyleHelper
import app.evvidor.service.ServiceLocator
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

open class ImageItem @Throws(IOException::class, XmlPullParserException::class) constructor(parser: XmlPullParser) : BaseItem(parser) {
    enum class ImagePosition {
        IMAGE_TOP, IMAGE_LEFT, IMAGE_RIGHT
    }

    open var imagePosition: ImagePosition? = null
    open var styleId: String? = null
    open var imageHeight: Float? = null
    open var imageWidth: Float? = null
    open var imageUrl: String? = null
    open var texts: MutableList<TextElement>? = null

    var badges: MutableList<BadgeElement>? = null
        private set

    override fun createAttributes(parser: XmlPullParser): ItemAttributes {
        // Image items keep their attributes in a link-area store, which the beacon metadata step
        // below writes into.
        return LinkAreaAttributes(parser)
    }

    private fun readImageAttributes(parser: XmlPullParser) {
        attributeValue(parser, "image-height")?.let {
            // toFloat throws NumberFormatException for non-numeric text; an absent attribute
            // leaves the field unchanged.
            imageHeight = it.toFloat()
        }

        attributeValue(parser, "image-width")?.let {
            imageWidth = it.toFloat()
        }

        attributeValue(parser, "image-url")?.let {
            imageUrl = it
        }
    }

    private fun readImagePosition(parser: XmlPullParser) {
        // A missing or unrecognised value, such as "image-bottom", falls back to IMAGE_TOP.
        imagePosition = when (attributeValue(parser, "image-position")) {
            "image-left" -> ImagePosition.IMAGE_LEFT
            "image-right" -> ImagePosition.IMAGE_RIGHT
            else -> ImagePosition.IMAGE_TOP
        }
    }

    private fun readStyleId(parser: XmlPullParser) {
        styleId = attributeValue(parser, "style-id")
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChild(parser: XmlPullParser): Boolean {
        // Both lists are created on the first child tag offered here, so they stay null unless at
        // least one non-flyer-source child is seen.
        if (texts == null) {
            texts = mutableListOf()
        }

        if (badges == null) {
            badges = mutableListOf()
        }

        if ("text" == parser.name) {
            texts?.add(TextElement(parser = parser))
        }

        return if ("badge" == parser.name)  {
            badges?.add(BadgeElement(parser = parser))
            true
        } else if (TAG_BEACON_META == parser.name) {
            val attributes = itemAttributes
            val beaconMeta = BeaconMeta(parser)

            beaconMeta.itemId?.let {
                attributes.put("item-id", it)
            }

            beaconMeta.sku?.let {
                attributes.put("sku", it)
            }

            beaconMeta.price?.let {
                attributes.put("price", it)
            }

            true
        } else {
            false
        }
    }

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)

        readImagePosition(parser)
        readStyleId(parser)
        readImageAttributes(parser)
    }

    override fun marginRect(): RectF? {
        val styleId = styleId

        // A null style id, an unknown style, or a style without a margin all fall back to the
        // inherited margin.
        if (styleId != null) {
            ServiceLocator.get(StyleHelper::class.java)
                    .getStyle(styleId)
                    ?.margin
                    ?.let {
                        return it.rect
                    }
        }

        return super.marginRect()
    }

    override fun paddingRect(): RectF? {
        val styleId = styleId

        // Same lookup as marginRect, using the style's padding.
        if (styleId != null) {
            ServiceLocator.get(StyleHelper::class.java)
                    .getStyle(styleId)
                    ?.padding
                    ?.let {
                        return it.rect
                    }
        }

        return super.paddingRect()
    }

    companion object {
        private const val TAG_BEACON_META = "beacon-meta"
    }
}
