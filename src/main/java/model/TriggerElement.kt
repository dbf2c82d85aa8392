/*
 * Parses a trigger node's five attributes into fields while the tag's attributes are parsed, and
 * the getters only read those fields.
 */
package model

import app.evvidor.parser.BaseNode
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/**
 * <trigger title=".." expose-title="true" collapse-type="0" first-label=".." second-label=".."/>
 * A control that shows or hides the content after it (collapse-type 0: collapsed first).
 */
class TriggerElement @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser
) : BaseNode(parser, "trigger") {
    private var title: String? = null
    private var exposeTriggerTitle: Boolean = false
    private var collapseType: Int = 0
    private var firstLabel: String? = null
    private var secondLabel: String? = null

    override fun parseAttributes(parser: XmlPullParser) {
        super.parseAttributes(parser)
        title = attributeValue(parser, "title")
        // Only the text "true", in any letter case, gives true; a missing or other value gives
        // false.
        exposeTriggerTitle = attributeValue(parser, "expose-title").toBoolean()
        // A missing or non-numeric value falls back to 0, so collapse-type="abc" gives 0 and
        // collapse-type="2" gives 2.
        collapseType = attributeValue(parser, "collapse-type")?.toIntOrNull() ?: 0
        firstLabel = attributeValue(parser, "first-label")
        secondLabel = attributeValue(parser, "second-label")
    }

    fun getTitle(): String? = title

    fun getExposeTriggerTitle(): Boolean = exposeTriggerTitle

    fun getCollapseType(): Int = collapseType

    fun getFirstLabel(): String? = firstLabel

    fun getSecondLabel(): String? = secondLabel
}
