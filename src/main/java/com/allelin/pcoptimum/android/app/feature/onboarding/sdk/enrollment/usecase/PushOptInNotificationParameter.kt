/*
 * Carries a single enabled flag as input for a push opt-in notification call.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

data class PushOptInNotificationParameter(
    val isEnabled: Boolean
)
