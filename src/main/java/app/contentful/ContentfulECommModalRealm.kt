/*
 * Realm-persisted e-commerce modal holding text, a background image reference, a theme, a user
 * type and two link objects, all of them nullable.
 */
package app.contentful

import io.realm.RealmObject

open class ContentfulECommModalRealm : RealmObject {
    /**
     * Realm creates managed objects through this public no-argument constructor, so it has to
     * stay.
     */
    constructor() : super()
    constructor(
            title: String? = null,
            description: String? = null,
            backgroundUrl: UrlRealm? = null,
            theme: String? = null,
            userType: String? = null,
            cta: ContentfulHyperlinkRealm? = null,
            link: BlockCtaLinkRealm? = null,
    ) : super() {
        this.title = title
        this.description = description
        // The background is stored as a UrlRealm object, whereas ContentfulECommModalDo holds a
        // ContentfulImageAssetDo for the same property.
        this.backgroundUrl = backgroundUrl
        this.theme = theme
        this.userType = userType
        this.cta = cta
        this.link = link
    }
    var title: String? = null
    var description: String? = null
    var backgroundUrl: UrlRealm? = null
    var theme: String? = null
    var userType: String? = null
    var cta: ContentfulHyperlinkRealm? = null
    var link: BlockCtaLinkRealm? = null
}
