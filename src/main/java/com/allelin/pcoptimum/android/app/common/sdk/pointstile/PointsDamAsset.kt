/*
 * Realm-stored image reference that pairs an optional image asset with optional alt text.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import io.realm.RealmObject

open class PointsDamAsset(
    var asset: PointsImageAsset? = null,
    var altText: String? = null
) : RealmObject() {
}
