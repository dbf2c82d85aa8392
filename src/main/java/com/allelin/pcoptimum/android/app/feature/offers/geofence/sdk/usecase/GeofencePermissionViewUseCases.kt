/*
 * Groups the three use cases that the geofence permission view needs, so they can be injected as
 * one value.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase

data class GeofencePermissionViewUseCases(
    val getPushNotificationEnabledStatusUseCase: GetPushNotificationEnabledStatusUseCase,
    val updatePushNotificationSettingsUseCase: UpdatePushNotificationSettingsUseCase,
    val updateBackgroundLocationPreferenceUseCase: UpdateBackgroundLocationPreferenceUseCase
)
