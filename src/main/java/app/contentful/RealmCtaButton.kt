/*
 * Realm-stored call-to-action button; every field is nullable and defaults to null.
 */
package app.contentful

import io.realm.RealmObject

open class RealmCtaButton(
    var iconUrl: AssetWithAltTextRealm? = null,
    var title: String? = null,
    var ally: String? = null,
    var link: BlockCtaLinkRealm? = null
): RealmObject()
