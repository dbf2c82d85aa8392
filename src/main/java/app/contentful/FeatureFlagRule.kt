package app.contentful

import io.realm.RealmObject

/**
 * Same fields as RapidFeatureFlag, but defaulting to empty strings for Realm.
 */
open class FeatureFlagRule(
    flagName: String = "",
    expectedValue: String = ""
) : RealmObject() {

    var flagName: String = flagName
    var expectedValue: String = expectedValue
}
