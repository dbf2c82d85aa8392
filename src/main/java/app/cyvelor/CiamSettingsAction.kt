package app.cyvelor

/**
 * Refresh takes no data, so one shared object serves every use.
 */
sealed class CiamSettingsAction {
    object Refresh : CiamSettingsAction()
}
