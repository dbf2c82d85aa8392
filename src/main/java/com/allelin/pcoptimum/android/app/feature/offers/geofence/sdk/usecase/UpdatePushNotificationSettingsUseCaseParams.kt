/*
 * Holds the single flag that the push settings use case sends and applies.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase

data class UpdatePushNotificationSettingsUseCaseParams(
    val isPushNotificationEnabled: Boolean
)
