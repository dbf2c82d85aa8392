/*
 * Lists the user actions the notification settings screen can send. They cover submitting
 * settings, dismiss, cancel and back, and toggles for surveys, push notifications and accepting
 * communications, each carrying the new Boolean value. A language preference change is also
 * included.
 */
package app.notifications

import com.allelin.pcoptimum.android.app.api.settings.UpdateNotificationsRequest
import com.allelin.pcoptimum.android.app.model.NotificationSettings

sealed class NotificationSettingsIntent {
    data class UpdateNotificationSettings(val settings: NotificationSettings) :
        NotificationSettingsIntent()

    object Dismiss : NotificationSettingsIntent()
    object Cancel : NotificationSettingsIntent()
    object Back : NotificationSettingsIntent()
    data class AllowSurveysChecked(val allowSurvey: Boolean) : NotificationSettingsIntent()
    data class PushNotificationsChecked(val checked: Boolean) : NotificationSettingsIntent()
    data class LanguagePrefToggled(val pref: UpdateNotificationsRequest.LanguagePreference) :
        NotificationSettingsIntent()

    data class AcceptCommunicationsChecked(val checked: Boolean) :
        NotificationSettingsIntent()
}
