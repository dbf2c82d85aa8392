/*
 * Realm-stored link with a title, a target URI and an accessibility label, each defaulting to an
 * empty string.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointstile

import io.realm.RealmObject

open class PointsHyperlink(
    var title: String = "",
    var uri: String = "",
    var a11yLabel: String = ""
) : RealmObject() {
}
