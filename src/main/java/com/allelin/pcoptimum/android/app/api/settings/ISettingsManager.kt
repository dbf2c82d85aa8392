/*
 * Contract that exposes reads and updates of notification settings as Kotlin Flows. The read lets
 * the caller choose whether errors are handled.
 */
package com.allelin.pcoptimum.android.app.api.settings

import com.allelin.pcoptimum.android.app.model.NotificationSettings
import kotlinx.coroutines.flow.Flow

interface ISettingsManager {

    fun getNotificationSettingsAsFlow(handleError: Boolean): Flow<NotificationSettings>

    fun updateNotificationSettingsAsFlow(notifyRequest: UpdateNotificationsRequest): Flow<NotificationSettings>

}
