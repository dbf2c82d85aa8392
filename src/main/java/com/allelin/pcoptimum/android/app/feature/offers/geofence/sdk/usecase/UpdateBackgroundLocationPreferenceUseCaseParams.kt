/*
 * Carries whether background location service is enabled.
 */
package com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.usecase

data class UpdateBackgroundLocationPreferenceUseCaseParams(
    val isBackgroundLocationServiceEnabled: Boolean,
)
