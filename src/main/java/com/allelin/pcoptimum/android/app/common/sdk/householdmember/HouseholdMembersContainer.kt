/*
 * Realm record that holds the cached household member list with its cache metadata, which
 * StorageProvider callers read through getStorage.
 */
package com.allelin.pcoptimum.android.app.common.sdk.householdmember

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class HouseholdMembersContainer(
    @PrimaryKey
    var id: String = "HOUSEHOLD_MEMEBERS_CONTAINER_ID",
    var householdMembers: RealmList<HouseholdMemberRealm> = RealmList(),
    var cacheProperties: CacheProperties? = null,
) : RealmObject(), StorageProvider {

    init {
        // Always starts with fresh cache properties, whatever was passed in
        cacheProperties = CacheProperties()
    }

    final override fun getStorage(): CacheProperties? = cacheProperties

    companion object
}
