/*
 * Holds the notification settings screen state. Every flag starts false, and the language defaults
 * to the EN preference's name, stored as a String.
 */
package app.notifications

import com.allelin.pcoptimum.android.app.api.settings.UpdateNotificationsRequest

data class NotificationSettingsState(
    val continueEnabled: Boolean = false,
    val allowSurvey: Boolean = false,
    val acceptCommunications: Boolean = false,
    val allowPushNotifications: Boolean = false,
    val languagePref: String = UpdateNotificationsRequest.LanguagePreference.EN.name,
)
