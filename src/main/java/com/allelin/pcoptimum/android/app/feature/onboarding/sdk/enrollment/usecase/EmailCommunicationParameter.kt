/*
 * Carries one flag: whether the user accepts email communication.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

data class EmailCommunicationParameter(
    val accept: Boolean
)
