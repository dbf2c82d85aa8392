/*
 * Realm-stored page keyed by slug that holds its section list and cache settings, and exposes
 * those settings through StorageProvider.getStorage.
 */
package app.contentful

import ca.ld.pco.core.sdk.storage.common.CacheProperties
import app.contracts.StorageProvider
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContentfulPage(
    slug: String = "",
    pageSections: RealmSectionList? = null,
    cacheProperties: CacheProperties? = null
) : RealmObject(), StorageProvider {

    @PrimaryKey
    var slug: String = slug
    var pageSections: RealmSectionList? = pageSections
    var cacheProperties: CacheProperties? = cacheProperties

    final override fun getStorage(): CacheProperties? = cacheProperties

    /**
     * Runs after the property initializers, so any cacheProperties passed to the constructor is
     * discarded and getStorage returns the 3600-second setting until the field is reassigned.
     */
    init {
        // Replaces the given cache properties with a 3600-second staleness setting
        this.cacheProperties = CacheProperties(secondsTillStale = 3600)
    }

    companion object
}
