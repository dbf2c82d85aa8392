package app.evvidor.parser

import app.fontstyle.StyleSheet
import java.io.IOException
import model.ContainerItem
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/*
 * <storefront>
 *     <styles> <style id=".." .../> </styles>
 *     <linear orientation="vertical" width="match-parent"> ... </linear>
 * </storefront>
 *
 * A parsed SFML document (a store's flyer): its style sheet (registered with the style helper as
 * it is read) and its layout; the document is its own root item, whose first node is the outer
 * container the renderer builds into its scrolling frame.
 */
class StoreFront @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser
) : ContainerItem(parser, "storefront") {
    var styleSheet: StyleSheet? = null
        private set

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parseChildElement(parser: XmlPullParser): Boolean {
        if (parser.name == "styles") {
            styleSheet = StyleSheet(parser)
            return true
        }
        return super.parseChildElement(parser)
    }

    fun getRootItem(): ContainerItem = this
}
