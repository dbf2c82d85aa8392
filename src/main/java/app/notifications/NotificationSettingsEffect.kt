package app.notifications

import androidx.navigation.o_2
import com.allelin.pcoptimum.android.app.model.NotificationSettings

/**
 * These are one-off outcomes. OnSuccessfulUpdate carries the settings that were saved.
 */
sealed class NotificationSettingsEffect {
    data class OnSuccessfulUpdate(val settings: NotificationSettings) :
        NotificationSettingsEffect()

    data class NavigateTo(val destination: o_2) : NotificationSettingsEffect()
    object Dismissed : NotificationSettingsEffect()
}
