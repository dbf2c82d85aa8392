/*
 * Realm-persisted promo tile with text fields, a type string, a link and two image references.
 */
package app.contentful

import io.realm.RealmObject

open class FeaturePromoTileRealm : RealmObject {
    /**
     * This public no-argument constructor is required by Realm and leaves every field at the
     * initializer declared below.
     */
    constructor() : super()
    constructor(
            id: String = "",
            title: String = "",
            description: String = "",
            tileType: String = "",
            link: ContentfulHyperlinkRealm? = null,
            backgroundImage: AssetImageRealm? = null,
            logoImage: AssetImageRealm? = null,
    ) : super() {
        this.id = id
        this.title = title
        this.description = description
        this.tileType = tileType
        this.link = link
        this.backgroundImage = backgroundImage
        this.logoImage = logoImage
    }

    /**
     * The four text properties are non-null, so unlike the other Realm classes here, a missing
     * value is stored as the declared default rather than null.
     */
    var id: String = ""
    var title: String = ""
    var description: String = ""
    var tileType: String = ""
    var link: ContentfulHyperlinkRealm? = null
    var backgroundImage: AssetImageRealm? = null
    var logoImage: AssetImageRealm? = null
}
