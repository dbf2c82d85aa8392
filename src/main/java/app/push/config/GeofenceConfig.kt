/*
 * Holds a private geofence flag, read only by toString; getDefault returns an instance with it
 * off.
 */
package app.push.config

class GeofenceConfig(private val isGeofenceEnabled: Boolean) {

    companion object {
        fun getDefault(): GeofenceConfig {
            return GeofenceConfig(false)
        }
    }

    override fun toString(): String {
        return "(isGeofenceEnabled=$isGeofenceEnabled)"
    }
}
