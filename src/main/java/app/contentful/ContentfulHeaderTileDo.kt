/*
 * Header tile item whose title, description and image may each be absent.
 */
package app.contentful

data class ContentfulHeaderTileDo(
  val titleSection: TextDo? = null,
  val descriptionSection: TextDo? = null,
  val image: ImageAsset? = null,
) : ContentItem
