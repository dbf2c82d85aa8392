/*
 * Realm-stored holder of one optional image URL, nested inside PointsDamAsset.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import io.realm.RealmObject

open class PointsImageAsset(
    var url: String? = null
) : RealmObject() {
}
