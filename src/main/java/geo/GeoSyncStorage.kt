/*
 * Storage contract for geo sync: registration and tracking state, SDK config, last sync time, the
 * enabled flag and stored geo-to-campaign pairs.
 */
package geo

import geofence.GeoCampaignKey
import config.SdkConfig

interface GeoSyncStorage {

    fun getRegistrationId(): String

    fun isTrackingAllowed(): Boolean

    fun getConfig(): SdkConfig

    fun getLastGeoSyncTime(): Long

    fun setLastGeoSyncTime(serverSyncTime: Long)

    fun saveGeoList(geoList: List<GeoCampaignKey>)

    fun getGeoList(): List<GeoCampaignKey>

    fun isGeoSyncEnabled(): Boolean

    fun setGeoSyncEnabled(enabled: Boolean)
}
