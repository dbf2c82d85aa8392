package geofence

import location.GeoLocation
import request.BaseRequest

/**
 * Request that carries the location of a geofence event and whether the app was in the foreground.
 */
class LocationGeofenceRequest(
    request: BaseRequest,
    val location: GeoLocation,
    val isForeground: Boolean
): BaseRequest(request)
