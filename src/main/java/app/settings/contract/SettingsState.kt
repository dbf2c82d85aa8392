package app.settings.contract

/**
 * The settings menu footer: the app version line and its spoken description.
 */
data class SettingsState(
    val versionNumber: String = "",
    val appContentDescription: String = "",
)
