/*
 * Realm record for one stored legacy account, keeping type and email as raw, possibly null
 * strings.
 */
package com.allelin.pcoptimum.android.app.common.sdk.legacyaccount

import io.realm.RealmObject

open class LegacyAccountDao(
    private var type: String? = null,
    private var email: String? = null
) : RealmObject() {
    fun emailValue(): String? = this.email
    fun typeValue(): String? = this.type
}
