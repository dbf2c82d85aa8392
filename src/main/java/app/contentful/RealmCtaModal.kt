/*
 * Realm-stored call-to-action modal; with no stored data, modalType reads as "Unknown" and
 * miniAppEnabled as false.
 */
package app.contentful

import io.realm.RealmObject

open class RealmCtaModal(
    var modalType: String = "Unknown",
    var button: RealmCtaButton? = null,
    var modal: ContentfulECommModalRealm? = null,
    var featureFlagModal: FeatureFlagRealm? = null,
    var miniAppConfiguration: AppConfigRealm? = null,
    var miniAppEnabled: Boolean = false
): RealmObject()
