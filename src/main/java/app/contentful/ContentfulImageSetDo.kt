/*
 * Three optional image sizes exposed as one ImageAsset.
 */
package app.contentful

data class ContentfulImageSetDo(
    val small: DamAssetDo? = null,
    val medium: DamAssetDo? = null,
    val large: DamAssetDo? = null,
) : ImageAsset {
    /**
     * Only the small size supplies the URL; it returns null when small or its asset is missing.
     */
    override fun getUrl(): String? {
        return small?.imageAsset?.getUrl()
    }
}
