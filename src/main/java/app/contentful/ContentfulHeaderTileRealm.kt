/*
 * Persisted header tile that keeps its title and description as RealmText and its image as
 * AssetImageRealm. There are no setters, so the values are fixed at construction and exposed only
 * through the read accessors.
 */
package app.contentful

import io.realm.RealmObject

open class ContentfulHeaderTileRealm(
  titleSection: RealmText? = null,
  descriptionSection: RealmText? = null,
  image: AssetImageRealm? = null,
) : RealmObject() {

  private var titleSection: RealmText? = titleSection

  private var descriptionSection: RealmText? = descriptionSection

  private var image: AssetImageRealm? = image

  fun readDescriptionSection(): RealmText? {
    return this.descriptionSection
  }

  fun readImage(): AssetImageRealm? {
    return this.image
  }

  fun readTitleSection(): RealmText? {
    return this.titleSection
  }
}
