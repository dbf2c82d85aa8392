/*
 * Base for clickable areas: parses a required href, an optional label, a rectangle and an
 * ItemAttributes object, then reads nested nodes. Subclasses decide how the bounds are read and
 * which attributes class is built. Values from beacon-meta children are copied into
 * itemAttributes, and an action child is kept as an ActionElement.
 */
package app.evvidor.parser

import android.graphics.RectF
import android.text.TextUtils
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/*
 * <area label="action-label" href="url" rect="rect">
 *
 * href: (required)
 * The URI that is opened on click.
 *
 * label: (optional)
 * The label of the action.
 *
 * rect: (required)
 * The rectangle of the area, given as four space separated numbers.
 */
abstract class AreaElement @Throws(
    IOException::class,
    XmlPullParserException::class
) constructor(parser: XmlPullParser) : IdentifiedElement(parser, "area") {
    var label: String? = null
        private set
    private var url: String? = null
    /**
     * Reading rect or itemAttributes before parseAttributes has run throws, since both are
     * lateinit.
     */
    lateinit var rect: RectF
        private set
    lateinit var itemAttributes: ItemAttributes
        private set

    private var action: ActionElement? = null
    private fun parseLabel(parser: XmlPullParser) {
        label = parseAttribute(parser, "label")
    }

    /**
     * href is required: a null or empty value throws IllegalArgumentException, so an area without
     * a target is rejected before its label or bounds are read.
     */
    private fun parseUrl(parser: XmlPullParser) {
        val url = parseAttribute(parser, "href")
        if (TextUtils.isEmpty(url)) {
            throw IllegalArgumentException("Image source area has no click url [$url]")
        } else {
            this.url = url
        }
    }

    /**
     * itemAttributes must be set here, before parseChildren runs, because beacon-meta handling
     * writes into it.
     */
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        parseUrl(parser)
        parseLabel(parser)
        rect = parseBounds(parser)
        itemAttributes = createAttributes(parser)
    }

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildren(parser: XmlPullParser) {
        super.parseChildren(parser)
        // keep reading the nested nodes until you reach the end of this element
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.eventType != XmlPullParser.START_TAG) {
                continue
            }
            when (parser.name) {
                "beacon-meta" -> {
                    // Each non-null BeaconMeta field is copied under its attribute name, and
                    // absent fields leave itemAttributes untouched; price is not copied.
                    val beaconMeta = BeaconMeta(parser)
                    beaconMeta.itemId?.let { itemAttributes.put("item-id", it) }
                    beaconMeta.sku?.let { itemAttributes.put("sku", it) }
                    beaconMeta.adUnitId?.let { itemAttributes.put("ad-unit-id", it) }
                    beaconMeta.adIndex?.let { itemAttributes.put("ad-index", it) }
                    beaconMeta.maxPages?.let { itemAttributes.put("max-pages", it) }
                    beaconMeta.pageIndex?.let { itemAttributes.put("page-index", it) }
                }
                "action" -> {
                    // Only the last action child is kept, because each one replaces the previous
                    // one.
                    action = ActionElement(parser)
                }
                else -> parseChildElement(parser)
            }
        }
    }

    abstract fun createAttributes(parser: XmlPullParser): ItemAttributes
    abstract fun parseBounds(parser: XmlPullParser): RectF

    companion object
}
