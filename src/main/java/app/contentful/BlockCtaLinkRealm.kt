/*
 * Stores a call-to-action link as a Realm object, with every field nullable so that records can be
 * saved incomplete.
 */
package app.contentful

import io.realm.RealmObject

open class BlockCtaLinkRealm : RealmObject {
    /**
     * Realm needs this public no-argument constructor to create managed objects when reading from
     * the database.
     */
    constructor() : super()
    constructor(
            id: String? = null,
            theme: ButtonStyleRealm? = null,
            title: String? = null,
            mobileExternalUrl: String? = null,
            deeplinkUrl: String? = null,
            a11yLabel: String? = null,
    ) : super() {
        this.id = id
        this.theme = theme
        this.title = title
        this.mobileExternalUrl = mobileExternalUrl
        this.deeplinkUrl = deeplinkUrl
        this.a11yLabel = a11yLabel
    }
    var id: String? = null
    /**
     * Typed as ButtonStyleRealm here, while BlockCtaLinkDo uses BlockStyleLinkDo for its theme.
     */
    var theme: ButtonStyleRealm? = null
    var title: String? = null
    var mobileExternalUrl: String? = null
    var deeplinkUrl: String? = null
    var a11yLabel: String? = null
}
