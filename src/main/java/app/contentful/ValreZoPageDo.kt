package app.contentful

/**
 * Unlike ValreZoPageRealm, title and bodyText are non-null here. id has no getter but still
 * counts toward equality.
 */
data class ValreZoPageDo(
    private val id: String,
    private val title: String,
    private val bodyText: String,
    private val logos: List<ImageAsset>,
    private val bannerImage: ImageAsset?
) : ContentItem {

    fun getBannerImage(): ImageAsset? {
        return bannerImage
    }

    fun getBodyText(): String {
        return bodyText
    }

    fun getLogos(): List<ImageAsset> {
        return logos
    }

    fun getTitle(): String {
        return title
    }
}
