/*
 * Inputs the geofence permission screen sends to its handler. Object entries are plain signals
 * such as clicks or initialization, while data classes carry a Boolean about notification or
 * location-sharing state.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.ui.mvi

sealed class GeoFencePermissionManagerAction {
    object Initialize : GeoFencePermissionManagerAction()
    object OnShareLocationClicked : GeoFencePermissionManagerAction()
    object ShouldShowLocationRationale : GeoFencePermissionManagerAction()
    object OnTurnNotificationButtonClicked : GeoFencePermissionManagerAction()
    object OnNotificationUsageInfoClicked : GeoFencePermissionManagerAction()
    object OnPersonalDataUsageInfoClicked : GeoFencePermissionManagerAction()
    data class OnPushNotificationEnableClicked(val notificationEnabled: Boolean) :
        GeoFencePermissionManagerAction()

    data class OnPushNotificationDisableClicked(val notificationEnabled: Boolean) :
        GeoFencePermissionManagerAction()

    data class OnLocationPermissionSuccess(val locationShareEnabled: Boolean) :
        GeoFencePermissionManagerAction()

    /**
     * Holds a notification state of its own, separate from the flags carried by the two click
     * actions above.
     */
    data class OnNotificationUpdated(val isNotificationEnabled: Boolean) :
        GeoFencePermissionManagerAction()
}
