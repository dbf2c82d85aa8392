package app.contentful

/**
 * Domain model for the FlyerDealsTitle content type from Contentful.
 */
data class FlyerDealsTitleDo(
  val id: String,
  val title: String?,
  val subTitle: String?,
  val groceryTitle: String?,
  val pharmacyTitle: String?,
  val groceryImage: ImageAsset?,
  val pharmacyImage: ImageAsset?,
) : ContentItem
