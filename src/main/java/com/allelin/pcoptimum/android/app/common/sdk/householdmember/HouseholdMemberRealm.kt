package com.allelin.pcoptimum.android.app.common.sdk.householdmember

import io.realm.RealmObject

/**
 * Default values give Realm the no-argument constructor it needs, and open lets Realm subclass it.
 */
internal open class HouseholdMemberRealm(var id: String = "", var preferredName: String? = null) : RealmObject()
