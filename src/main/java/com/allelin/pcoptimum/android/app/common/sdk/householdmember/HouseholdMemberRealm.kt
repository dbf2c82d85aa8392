/*
 * Realm-stored member row; the defaults give Realm its no-argument constructor.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember

import io.realm.RealmObject

open class HouseholdMemberRealm(var memberId: String = "", var preferredName: String? = null) : RealmObject()
