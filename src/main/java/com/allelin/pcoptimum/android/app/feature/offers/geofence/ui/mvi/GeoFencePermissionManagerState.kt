/*
 * Holds the loading, location-permission and notification flags that the permission screen
 * renders.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.mvi

data class GeoFencePermissionManagerState(
    val isLoading: Boolean,
    val isLocationPermissionGranted: Boolean,
    val isNotificationEnabled: Boolean
)
