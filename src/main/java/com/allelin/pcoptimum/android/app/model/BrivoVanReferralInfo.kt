/*
 * Realm-persisted referral code and link; both stay null until set, so callers of the getters must
 * handle null.
 */
package com.allelin.pcoptimum.android.app.model

import io.realm.RealmObject

open class BrivoVanReferralInfo(
    private var id: String = ID,

    private var code: String? = null,

    private var link: String? = null
) : RealmObject() {
    companion object {
        const val ID = "BrivoVanReferralInfo"
    }

    fun getCode(): String? {
        return code
    }

    fun getLink(): String? {
        return link
    }
}
