/*
 * Keeps every field private and sets it once in the constructor. There are no setters, so each
 * value can only be read through its matching read accessor.
 */
package app.contentful

import io.realm.RealmObject

/**
 * Realm representation of the FlyerDealsTitle content type from Contentful.
 * Defines titles and images for pharmacy and grocery flyer sections.
 */
open class FlyerDealsTitleRealm(
  id: String = "",
  title: String? = null,
  subTitle: String? = null,
  groceryTitle: String? = null,
  pharmacyTitle: String? = null,
  groceryBackgroundImage: AssetImageRealm? = null,
  pharmacyBackgroundImage: AssetImageRealm? = null,
) : RealmObject() {

  /**
   * The constructor takes a non-null id that defaults to an empty string, but the field is
   * declared nullable. As a result, readId returns String? and callers must handle null.
   */
  private var id: String? = id
  private var title: String? = title
  private var subTitle: String? = subTitle
  private var groceryTitle: String? = groceryTitle
  private var pharmacyTitle: String? = pharmacyTitle
  private var groceryBackgroundImage: AssetImageRealm? = groceryBackgroundImage
  private var pharmacyBackgroundImage: AssetImageRealm? = pharmacyBackgroundImage

  fun readPharmacyBackgroundImage(): AssetImageRealm? = this.pharmacyBackgroundImage

  fun readPharmacyTitle(): String? = this.pharmacyTitle

  fun readSubTitle(): String? = this.subTitle

  fun readTitle(): String? = this.title

  fun readGroceryBackgroundImage(): AssetImageRealm? = this.groceryBackgroundImage

  fun readGroceryTitle(): String? = this.groceryTitle

  fun readId(): String? = this.id
}
