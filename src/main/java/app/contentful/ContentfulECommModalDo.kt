/*
 * Immutable e-commerce modal content where every property is optional, so an instance can be built
 * with no arguments.
 */
package app.contentful

data class ContentfulECommModalDo(
        val title: String? = null,
        val description: String? = null,
        val backgroundUrl: ContentfulImageAssetDo? = null,
        val theme: String? = null,
        val userType: String? = null,
        val cta: ContentfulHyperlinkDo? = null,
        val link: BlockCtaLinkDo? = null,
)
