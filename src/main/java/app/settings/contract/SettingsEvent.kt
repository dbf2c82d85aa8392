package app.settings.contract

import androidx.navigation.NavDirections

/**
 * One-off events of the settings menu.
 */
sealed class SettingsEvent {
    data class Navigation(val directions: NavDirections) : SettingsEvent()
}
