/*
 * Immutable ImageAsset that returns the URL it was built with, possibly null.
 */
package app.contentful

data class ContentfulImageAssetDo(
    private val url: String?
) : ImageAsset  {

    override fun getUrl(): String? {
        return url
    }

}
