/*
 * Immutable feature tile item: the text fields are required, while the link and both images are
 * optional.
 */
package app.contentful

data class ContentfulFeatureTileDo(
  val id: String,
  val title: String,
  val description: String,
  val tileType: String,
  val link: ContentfulHyperlinkDo? = null,
  val backgroundImage: ImageAsset? = null,
  val logoImage: ImageAsset? = null,
) : ContentItem
