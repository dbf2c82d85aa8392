/*
 * Defines an area whose attributes are ImageAreaAttributes and whose rectangle is flipped
 * vertically by a ViewBuilder taken from ServiceLocator, so a ViewBuilder must be registered
 * before parsing.
 */
package app.evvidor.parser

import android.graphics.RectF
import com.fenrolor.sfml.helpers.ViewBuilder
import app.evvidor.service.ServiceLocator
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ImageArea : AreaElement {
    /**
     * "attr" contains the ImageArea attributes
     */
    lateinit var attributes: ItemAttributes

    @Throws(IOException::class, XmlPullParserException::class)
    constructor(parser: XmlPullParser) : super(parser)

    /**
     * attributes is a second ImageAreaAttributes object, built separately from itemAttributes;
     * beacon-meta values are written only to itemAttributes.
     */
    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        attributes = createAttributes(parser)
    }

    override fun createAttributes(parser: XmlPullParser): ItemAttributes {
        return ImageAreaAttributes(parser)
    }

    override fun parseBounds(parser: XmlPullParser): RectF {
        val viewBuilder = ServiceLocator.get(ViewBuilder::class.java)
        val rect = parseRect(parser, "rect", true)
        return viewBuilder.flipVertical(rect)
    }
}
