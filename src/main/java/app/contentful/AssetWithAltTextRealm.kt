/*
 * Persists an image asset reference together with its alternative text as a Realm object, where
 * both values are optional.
 */
package app.contentful

import io.realm.RealmObject

open class AssetWithAltTextRealm : RealmObject {
    constructor() : super()
    constructor(
            asset: UrlRealm? = null,
            altText: String? = null,
    ) : super() {
        this.asset = asset
        this.altText = altText
    }

    var asset: UrlRealm? = null
    var altText: String? = null
}
