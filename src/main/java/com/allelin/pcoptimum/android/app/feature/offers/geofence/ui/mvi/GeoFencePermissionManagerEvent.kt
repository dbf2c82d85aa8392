/*
 * One-off outcomes the geofence permission screen reacts to: requests to show a rationale,
 * permission, notification-update or info dialog, and results of a notification change. Every
 * entry is a data-free object, and only enabling has a failure case.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.mvi

sealed class GeoFencePermissionManagerEvent {
    object ShowLocationPermissionRationale : GeoFencePermissionManagerEvent()
    object ShowRequestPermissionDialog : GeoFencePermissionManagerEvent()
    object ShowUpdateNotificationDialog : GeoFencePermissionManagerEvent()
    object ShowNotificationInfoDialog : GeoFencePermissionManagerEvent()
    object ShowPersonalDataUsageInfoDialog : GeoFencePermissionManagerEvent()
    object OnNotificationEnabledSuccess : GeoFencePermissionManagerEvent()
    object OnNotificationDisabledSuccess : GeoFencePermissionManagerEvent()
    object OnNotificationEnabledFailure : GeoFencePermissionManagerEvent()
}
