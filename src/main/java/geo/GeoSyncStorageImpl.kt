/*
 * Implements GeoSyncStorage. The sync time and the enabled flag are kept in preferences, and the
 * geo list is kept as one JSON string in the key-value store. Registration state, tracking state
 * and config are read through the SDK helpers for the given instance.
 */
package geo

import android.content.Context
import geofence.GeoCampaignKey
import com.moengage.core.internal.SdkStateProvider
import com.moengage.core.internal.utils.getSdkConfig
import config.SdkConfig
import app.tracking.model.SdkInstance
import org.json.JSONObject
import storage.DataAccessor

internal class GeoSyncStorageImpl(
    private val context: Context,
    private val dataAccessor: DataAccessor,
    private val sdkInstance: SdkInstance,
) : GeoSyncStorage {

    override fun getLastGeoSyncTime(): Long {
        // Zero means no sync time has been recorded yet.
        return dataAccessor.getPreferences().getLong("last_geo_sync_time", 0L)
    }

    override fun setLastGeoSyncTime(serverSyncTime: Long) {
        dataAccessor.getPreferences().putLong("last_geo_sync_time", serverSyncTime)
    }

    override fun saveGeoList(geoList: List<GeoCampaignKey>) {
        val geoListJsonObject = JSONObject()
        geoList.forEach {
            // Each geoId becomes a JSON key mapped to its campaignId, so a duplicate geoId keeps
            // only the last value; [(g1,c1),(g1,c2)] stores {"g1":"c2"}.
            geoListJsonObject.put(it.geoId, it.campaignId)
        }
        dataAccessor.getKeyValueStore().put(key = "geo_list", value = geoListJsonObject.toString())
    }

    override fun getGeoList(): List<GeoCampaignKey> {
        // When nothing is stored, an empty list is returned without any parsing.
        val geoListInString = dataAccessor.getKeyValueStore().get("geo_list")?.value ?: return emptyList()
        val geoStringJson = JSONObject(geoListInString)
        val geoListToSend = mutableListOf<GeoCampaignKey>()

        for (i in 0 until geoStringJson.length()) {
            geoStringJson.keys()
        }
        // Rebuilds one GeoCampaignKey per stored key; the order follows JSONObject key iteration
        // and need not match the saved order.
        geoStringJson.keys().forEach {
            val name = it
            geoListToSend.add(GeoCampaignKey(name, geoStringJson.getString(name)))
        }
        return geoListToSend
    }

    override fun getRegistrationId(): String {
        return SdkStateProvider.getRegistrationState(context, sdkInstance).getRegistrationId()
    }

    override fun isTrackingAllowed(): Boolean {
        return SdkStateProvider.getTrackingState(context, sdkInstance).isTrackingAllowed()
    }

    override fun getConfig(): SdkConfig {
        return getSdkConfig(context, sdkInstance)
    }

    override fun isGeoSyncEnabled(): Boolean {
        // Reads false until a value has been set.
        return dataAccessor.getPreferences().getBoolean("is_geo_sync_enabled", false)
    }

    override fun setGeoSyncEnabled(enabled: Boolean) {
        dataAccessor.getPreferences().putBoolean("is_geo_sync_enabled", enabled)
    }
}
