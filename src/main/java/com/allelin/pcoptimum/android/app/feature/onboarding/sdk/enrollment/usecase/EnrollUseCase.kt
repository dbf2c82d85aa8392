/*
 * Gathers five use cases into one data class so they can be injected together; it adds no
 * behaviour, and callers reach each one by property.
 */
package com.allelin.pcoptimum.android.app.feature.onboarding.sdk.enrollment.usecase

import com.allelin.pcoptimum.android.app.common.sdk.member.usecase.EnrollMemberUseCase

data class EnrollUseCase(
    val enrollCiamUseCase: EnrollMemberUseCase,
    val setPushNotificationUseCase: PushOptinNotificationUseCase,
    val enrolSuccessUseCase: EnrolSuccessUseCase,
    val acceptEmailCommunicationUseCase: AcceptEmailCommunicationUseCase,
    val pushOptInNotificationVariant: FetchPushOptInNotificationVariantUseCase,
)
