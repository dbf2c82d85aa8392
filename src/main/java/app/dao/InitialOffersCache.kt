/*
 * Persists the initial-offers feed section in Realm as a list of offer pages. It exposes its cache
 * properties through `StorageProvider`.
 */
package app.dao

import app.contentful.FeedSection
import app.contracts.StorageProvider
import ca.ld.pco.core.sdk.storage.common.CacheProperties
import io.realm.RealmList
import io.realm.RealmObject

/**
 * Every constructor parameter has a default, which gives Realm the no-argument constructor it
 * needs. The slug defaults to the `INITIAL_OFFERS` feed section's slug.
 */
public open class InitialOffersCache(
    public var slug: String = FeedSection.INITIAL_OFFERS.slug,
    public var initialOffersPagesDao: RealmList<OfferPage> = RealmList(),
    public var cacheProperties: CacheProperties? = null,
) : RealmObject(), StorageProvider {

    init {
        // Missing cache properties are replaced by fresh defaults.
        cacheProperties = cacheProperties ?: CacheProperties()
    }

    // StorageProvider
    public override fun getStorage(): CacheProperties? = cacheProperties
}
