/*
 * One page section: title, description and items are required; image, section type and rich-text
 * description may be absent.
 */
package app.contentful

data class ContentfulPageSection(
    val title: String,
    val description: String,
    val backgroundImage: ImageAsset? = null,
    val sectionType: HomeSectionType? = null,
    val content: List<ContentItem>,
    val richTextDescription: RichTextDo? = null
)
