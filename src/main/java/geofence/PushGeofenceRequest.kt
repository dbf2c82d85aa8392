package geofence

import request.BaseRequest

/**
 * Request that carries the data of a triggered geofence for the push provider.
 */
class PushGeofenceRequest(
    request: BaseRequest,
    val isForeground: Boolean,
    val transitionType: String,
    val geoId: String,
    val pushId: String
) : BaseRequest(request)
