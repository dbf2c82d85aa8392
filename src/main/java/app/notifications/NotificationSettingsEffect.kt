/*
 * Declares the one-off outcomes the notification settings screen reacts to: a successful update
 * carrying the saved settings, navigation to a destination, or dismissal.
 */
package app.notifications

import androidx.navigation.NavDirections
import com.allelin.pcoptimum.android.app.model.NotificationSettings

sealed class NotificationSettingsEffect {
    data class OnSuccessfulUpdate(val settings: NotificationSettings) :
        NotificationSettingsEffect()

    data class NavigateTo(val destination: NavDirections) : NotificationSettingsEffect()
    object Dismissed : NotificationSettingsEffect()
}
