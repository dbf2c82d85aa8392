/*
 * Holds icon, title, ally and link values, each optional and null by default.
 */
package app.contentful

data class ContentfulECommButtonDo(
    val iconUrl: DamAssetDo? = null,
    val title: String? = null,
    val ally: String? = null,
    val linkDo: BlockCtaLinkDo? = null
)
