/*
 * Forwards app-open, geofence removal and stop-monitoring calls to a geofence handler that is
 * created reflectively when this object is first used. If creation throws, the handler stays null
 * and each call does nothing.
 */
package app.geofence2

import android.content.Context
import app.logging.Logger2
import app.tracking.model.SdkInstance
import com.moengage.geofence.internal.GeofenceHandlerImpl

object GeoManager {

    private var geofenceHandler: GeofenceHandler? = null

    init {
        loadHandler()
    }

    private fun loadHandler() {
        try {
            val geofenceHandlerImplClass = GeofenceHandlerImpl::class.java
            // newInstance calls the class's no-argument constructor; a failed cast is caught below
            // like any other Exception.
            this.geofenceHandler = geofenceHandlerImplClass.newInstance() as GeofenceHandler
        } catch (e: Exception) {
            Logger2.print(3) { "Core_GeoManager loadHandler() :  Geofence module not found." }
        }
    }

    fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        geofenceHandler?.onAppOpen(context, sdkInstance)
    }

    fun removeGeoFences(context: Context, sdkInstance: SdkInstance) {
        geofenceHandler?.removeGeoFences(context, sdkInstance)
    }

    fun stopGeofenceMonitoring(context: Context, sdkInstance: SdkInstance) {
        geofenceHandler?.stopGeofenceMonitoring(context, sdkInstance)
    }
}
