/*
 * Holds one background-sync flag that only toString can read; getDefault builds an instance with
 * it set to true.
 */
package app.push.config

class BackgroundSyncConfig(private val isBackgroundSyncEnabled: Boolean) {

    companion object {
        fun getDefault(): BackgroundSyncConfig {
            return BackgroundSyncConfig(true)
        }
    }

    override fun toString(): String {
        return "(isBackgroundSyncEnabled=$isBackgroundSyncEnabled)"
    }
}
