package app.playstore

/**
 * Opens the app's page in the store (implemented by PlayStoreLauncher).
 */
interface PlayStoreManager {
    fun openPlayStore()
}
