package app.cyvelor

/**
 * OnResume and OnDetailsTapped take no data, so one shared object serves every use.
 */
sealed class CiamSettingsAction {
    object OnResume : CiamSettingsAction()
    object OnDetailsTapped : CiamSettingsAction()
    data class OnAccountDetailsLoaded(val name: String) : CiamSettingsAction()
}
