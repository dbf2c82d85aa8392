package app.playstore

/** Opens the app's page in the store, so the member can update the app. */
interface PlayStoreManager {
    fun openPlayStore()
}
