/*
 * Bundles the notification settings get and update use cases into one value to pass together.
 */
package com.allelin.pcoptimum.android.app.feature.account.sdk.notificationsettings.usecases

data class NotificationSettingsUseCases(
    val getNotificationSettingsUseCase: GetNotificationSettingsUseCase,
    val updateNotificationSettingsUseCase: UpdateNotificationSettingsUseCase
)
