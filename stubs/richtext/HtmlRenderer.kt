// Stand-in for the rich-text HTML renderer (not served by the registry): renders the Contentful java-sdk's
// CDARichNode tree to HTML. The document becomes a <div>, blocks their tags, text its escaped characters with
// its marks (bold, italic, underline, code) around it, hyperlinks an <a href> from their "uri" data.
package richtext

import com.contentful.java.cda.rich.CDARichBlock
import com.contentful.java.cda.rich.CDARichDocument
import com.contentful.java.cda.rich.CDARichHeading
import com.contentful.java.cda.rich.CDARichHorizontalRule
import com.contentful.java.cda.rich.CDARichHyperLink
import com.contentful.java.cda.rich.CDARichListItem
import com.contentful.java.cda.rich.CDARichMark
import com.contentful.java.cda.rich.CDARichNode
import com.contentful.java.cda.rich.CDARichOrderedList
import com.contentful.java.cda.rich.CDARichParagraph
import com.contentful.java.cda.rich.CDARichQuote
import com.contentful.java.cda.rich.CDARichText
import com.contentful.java.cda.rich.CDARichUnorderedList

class HtmlRenderer {

    /** The HTML of [node], or null when there is no node. */
    fun render(context: HtmlRenderContext, node: CDARichNode?): String? = node?.let { html(it) }

    private fun html(node: CDARichNode): String = when (node) {
        is CDARichText -> text(node)
        is CDARichDocument -> wrap("div", node)
        is CDARichHeading -> wrap("h${node.level}", node)
        is CDARichParagraph -> wrap("p", node)
        is CDARichQuote -> wrap("blockquote", node)
        is CDARichOrderedList -> wrap("ol", node)
        is CDARichUnorderedList -> wrap("ul", node)
        is CDARichListItem -> wrap("li", node)
        is CDARichHyperLink -> "<a href=\"${escape(uri(node.data))}\">${children(node)}</a>"
        is CDARichHorizontalRule -> "<hr/>"
        is CDARichBlock -> children(node)
        else -> ""
    }

    private fun wrap(tag: String, block: CDARichBlock) = "<$tag>${children(block)}</$tag>"

    private fun children(block: CDARichBlock) = block.content.orEmpty().joinToString("") { html(it) }

    private fun text(node: CDARichText): String =
        node.marks.orEmpty().fold(escape(node.text?.toString().orEmpty()).replace("\n", "<br/>")) { inner, mark ->
            when (mark) {
                is CDARichMark.CDARichMarkBold -> "<b>$inner</b>"
                is CDARichMark.CDARichMarkItalic -> "<i>$inner</i>"
                is CDARichMark.CDARichMarkUnderline -> "<u>$inner</u>"
                is CDARichMark.CDARichMarkCode -> "<code>$inner</code>"
                else -> inner
            }
        }

    private fun uri(data: Any?): String = when (data) {
        is Map<*, *> -> data["uri"]?.toString().orEmpty()
        else -> data?.toString().orEmpty()
    }

    private fun escape(s: String) =
        s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")
}
