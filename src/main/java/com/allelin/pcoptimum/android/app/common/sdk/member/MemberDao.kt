/*
 * Realm-stored form of the member record, holding the same data as MemberDo but with
 * storage-friendly types: segments as a RealmList and the sync preference as a constant-name
 * string. Constructor defaults give Realm the no-argument constructor it needs, and getStorage
 * hands out the attached CacheProperties.
 */
package com.allelin.pcoptimum.android.app.common.sdk.member

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class MemberDao(
    @PrimaryKey
    var id: String = "MEMBER",
    var memberId: String = "",
    var householdId: String = "",
    var preferredName: String = "",
    var isBrivoVan: Boolean = false,
    var segments: RealmList<String> = RealmList(),
    var memberSinceDate: Date? = null,
    var email: String = "",
    // Name of a SyncPreference constant
    var autoPlayPreferenceString: String = SyncPreference.ALWAYS.name,
    var homeStores: HomeStoresRealm? = null,
    var cachedProperties: CacheProperties? = null
) : RealmObject(), StorageProvider {

    init {
        // Runs after the constructor assignments, so any cachedProperties passed to the
        // constructor is replaced by a fresh CacheProperties.
        cachedProperties = CacheProperties()
    }

    override fun getStorage(): CacheProperties? = cachedProperties

    override fun toString(): String = "MemberDao(" +
        "  id=$id\n" +
        "  memberId=$memberId\n" +
        "  preferredName=$preferredName\n" +
        "  isBrivoVan=$isBrivoVan\n" +
        "  segments=$segments\n" +
        "  memberSinceDate=$memberSinceDate\n" +
        "  email=$email\n" +
        "  autoPlayPrefs=$autoPlayPreferenceString\n" +
        "  homeStores=$homeStores\n" +
        "  cachedProperties=$cachedProperties\n" +
        ")"

    companion object
}
