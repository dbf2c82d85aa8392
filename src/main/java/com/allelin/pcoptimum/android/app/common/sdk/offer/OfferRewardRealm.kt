/*
 * Persists an offer reward as a Realm object, storing units as a plain String rather than the
 * enum. Setters are private, so values are set only through the constructor.
 */
package com.allelin.pcoptimum.android.app.common.sdk.offer

import io.realm.RealmObject

/**
 * All parameters default to null, so Kotlin also produces a no-argument constructor, which Realm
 * uses to create instances.
 */
open class OfferRewardRealm(
    rewardText: String? = null,
    value: Int? = null,
    units: String? = null,
    pcfAccelerator: OfferValue? = null
) : RealmObject() {
    var rewardText: String? = rewardText
        private set

    var value: Int? = value
        private set

    var units: String? = units
        private set

    var pcfAccelerator: OfferValue? = pcfAccelerator
        private set
}
