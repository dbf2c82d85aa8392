package geofence

import location.GeoLocation

/**
 * This class defines the required campaign info to create geofences.
 * @param transitionType The transition type that triggers the push.
 * @param location The location of the geofence.
 * @param radius The radius of the geofence.
 * @param expiryDuration The duration for which the geofence will be active.
 * @param loiteringDelay Specifies the minimum time user should be present inside the geofence before triggering a notification.
 * @param responsiveness An indicator of how fast the geofence should respond.
 * @param geoId The id of the geo provider
 * @param campaignId The campaign id returned from the campaign provider.
 * @param requestId The created geofence request id.
 */
class GeoCampaign(
    val transitionType: Int,
    val location: GeoLocation,
    val radius: Float,
    val expiryDuration: Long,
    val loiteringDelay: Int,
    val responsiveness: Int,
    val geoId: String,
    val campaignId: String,
    val requestId: String
) {
    /**
     * Prints every field, including the location. The string ids are quoted so that empty or blank
     * ids stay visible in logs.
     */
    override fun toString(): String {
        return "GeoCampaign(transitionType=$transitionType, location=$location, radius=$radius, expiryDuration=$expiryDuration, loiteringDelay=$loiteringDelay, responsiveness=$responsiveness, geoId='$geoId', campaignId='$campaignId', requestId='$requestId')"
    }
}
