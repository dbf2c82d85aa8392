/*
 * Contract for switching the geofence SDK on and off and restoring that state.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage

interface IMoEngageManager {
    fun resumeIfEnabled()
    fun enable()
    fun disable()
}
