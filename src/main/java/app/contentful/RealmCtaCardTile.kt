/*
 * Realm-stored card tile; the defaults give Realm its no-argument constructor.
 */
package app.contentful

import io.realm.RealmObject

open class RealmCtaCardTile(
    var id: String = "",
    var backgroundImage: AssetImageRealm? = null,
    var logo: AssetImageRealm? = null,
    var userType: String? = null,
    var title: String? = null,
    var description: String? = null,
    var textColorTheme: String? = null,
    var callToAction: BlockCtaLinkRealm? = null,
    var callToActionFallback: ContentfulHyperlinkRealm? = null
): RealmObject()
