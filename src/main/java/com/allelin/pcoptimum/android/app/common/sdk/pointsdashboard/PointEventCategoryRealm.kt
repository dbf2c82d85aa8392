/*
 * Realm-stored category entry; defaults on every property let Realm create it without arguments.
 */
package com.allelin.pcoptimum.android.app.common.sdk.pointsdashboard

import io.realm.RealmObject

open class PointEventCategoryRealm(
    var category: String = "",
    var points: Int = 0
) : RealmObject()
