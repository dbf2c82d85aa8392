/*
 * Realm-stored home store address, whose fields are nullable but default to empty strings.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import io.realm.RealmObject

open class MemberHomeStoreAddressDao(
    var streetAddress: String? = "",
    var city: String? = "",
    var province: String? = "",
    var postalCode: String? = ""
) : RealmObject()
