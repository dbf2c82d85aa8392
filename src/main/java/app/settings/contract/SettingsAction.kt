package app.settings.contract

/**
 * What the settings menu asks of its view model: load the footer, or open one of its entries.
 */
sealed class SettingsAction {
    object LoadSettings : SettingsAction()
    object AutoPlayPreferences : SettingsAction()
    object TermsAndConditions : SettingsAction()
    object ContactUs : SettingsAction()
    object OpenPlayStore : SettingsAction()
    object PrivacyPolicy : SettingsAction()
    object NotificationSettings : SettingsAction()
    object UpdatePersonalInfo : SettingsAction()
    object CiamSettings : SettingsAction()
    object Accessibility : SettingsAction()
}
