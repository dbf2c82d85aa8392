/*
 * Realm-stored card tile: an id with optional mini-app settings, card, tag and feature flag.
 */
package app.contentful

import io.realm.RealmObject

open class ContentfulCardTileDo(
    var id: String = "",
    var miniAppSettings: AppConfigRealm? = null,
    var card: RealmCtaCardTile? = null,
    var tag: String? = null,
    var rapidFeatureFlag: FeatureFlagRule? = null,
) : RealmObject()
