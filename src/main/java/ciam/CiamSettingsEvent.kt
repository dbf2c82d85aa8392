package ciam

/**
 * One-off events of the login-account details screen.
 */
sealed class CiamSettingsEvent {
    /** The member asked to open the external account page. */
    object OnDetailsTapped : CiamSettingsEvent()
}
