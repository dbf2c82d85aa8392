// Stand-in for the MoEngage SDK's MoEGeofenceHelper (geofence module of the push/in-app marketing SDK, not
// served by the registry): records whether geofence monitoring is on; it registers no geofences.
package com.moengage.geofence

import android.content.Context

class MoEGeofenceHelper private constructor() {
    @Volatile
    var isMonitoring: Boolean = false
        private set

    fun startGeofenceMonitoring(context: Context) {
        isMonitoring = true
    }

    fun stopGeofenceMonitoring(context: Context) {
        isMonitoring = false
    }

    companion object {
        private val instance = MoEGeofenceHelper()

        @JvmStatic
        fun getInstance(): MoEGeofenceHelper = instance
    }
}
