/*
 * Realm row for one identity; every field, type and permissions included, is stored as text.
 */
package com.allelin.pcoptimum.android.app.common.sdk.identity

import io.realm.RealmObject

open class IdentityRecord(
    var id: String = "",
    var memberId: String = "",
    var type: String = "",
    var identifier: String = "",
    var nickname: String = "",
    var permissions: String = ""
) : RealmObject()
