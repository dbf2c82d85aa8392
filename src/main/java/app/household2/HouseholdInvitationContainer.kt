/*
 * Persists the household invitation list with cache metadata under a primary key that defaults to
 * a fixed constant, so containers built with the default id share one key; StorageProvider callers
 * receive the CacheProperties.
 */
package app.household2

import app.contracts.StorageProvider
import ca.ld.pco.core.sdk.storage.common.CacheProperties
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class HouseholdInvitationContainer constructor(
    @PrimaryKey
    open var id: String = "HOUSEHOLD_INVITATION_CONTAINER",
    open var householdInvitations: RealmList<HouseholdInvitation> = RealmList(),
    open var cacheProperties: CacheProperties? = null
) : RealmObject(), StorageProvider {
    /**
     * Returns the CacheProperties created in init unless the field is later reassigned.
     */
    final override fun getStorage(): CacheProperties? {
        return cacheProperties
    }

    init {
        // The cache properties passed in are always replaced by fresh ones.
        this.cacheProperties = CacheProperties()
    }
    fun getInvitations(): RealmList<HouseholdInvitation>? {
        return householdInvitations
    }

    companion object {
    }

}
