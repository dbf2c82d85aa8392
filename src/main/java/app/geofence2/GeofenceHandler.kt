/*
 * Contract that GeoManager forwards to; each operation receives the Android context and the SDK
 * instance it acts for.
 */
package app.geofence2

import android.content.Context
import app.tracking.model.SdkInstance

internal interface GeofenceHandler {
    fun onAppOpen(context: Context, sdkInstance: SdkInstance)

    fun removeGeoFences(context: Context, sdkInstance: SdkInstance)

    fun stopGeofenceMonitoring(context: Context, sdkInstance: SdkInstance)
}
