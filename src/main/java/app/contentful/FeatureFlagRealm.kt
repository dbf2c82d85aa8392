/*
 * Persists a feature flag name with the value it is expected to hold as a Realm object, and both
 * values are optional.
 */
package app.contentful

import io.realm.RealmObject

open class FeatureFlagRealm : RealmObject {
    constructor() : super()
    constructor(
            flagName: String? = null,
            expectedValue: String? = null,
    ) : super() {
        this.flagName = flagName
        this.expectedValue = expectedValue
    }

    var flagName: String? = null
    var expectedValue: String? = null
}
