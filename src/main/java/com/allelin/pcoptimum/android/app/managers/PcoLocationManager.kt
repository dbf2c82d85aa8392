package com.allelin.pcoptimum.android.app.managers

import android.app.Activity
import android.location.Location
import kotlinx.coroutines.flow.Flow

interface PcoLocationManager {
    fun isPlayServicesAvailable(): Boolean
    fun isGpsEnabled(): Boolean

    fun checkPlayServices(activity: Activity)

    /**
     * requestLocationSettings will request to the user to turn on location setting if not turned on
     */
    fun requestLocationSettings(activity: Activity)
    fun getCurrentLocation() = Location("")
    /**
     * Builds on getCurrentLocation(), so an override of that also changes the object returned here
     * before its coordinates are overwritten.
     */
    fun getFallbackLocation(): Location = getCurrentLocation().apply {
        latitude = 70.836395
        longitude = -91.3592317
    }
    fun getLastKnownLocationAsFlow(): Flow<Location>
}
