package app.contracts

import ca.ld.pco.core.sdk.storage.common.CacheProperties

/**
 * A simple interface that provides the storage configuration.
 */
interface StorageProvider {

    /**
     * Retrieves the storage configuration [CacheProperties]; null when there is none, which counts as not stale.
     */
    fun getStorage(): CacheProperties?
}
