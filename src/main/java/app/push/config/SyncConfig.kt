/*
 * Bundles periodic-sync and background-sync switches with a periodic-sync interval. getDefault
 * enables both switches and sets the interval to -1.
 */
package app.push.config

class SyncConfig(val isPeriodicSyncEnabled: Boolean, val periodicSyncInterval: Long,
                 val isBackgroundSyncEnabled: Boolean) {

    companion object {
        fun getDefault(): SyncConfig {
            return SyncConfig(true, -1, true)
        }
    }

    override fun toString(): String {
        return "(isPeriodicSyncEnabled=$isPeriodicSyncEnabled, periodicSyncInterval=$periodicSyncInterval, isBackgroundSyncEnabled=$isBackgroundSyncEnabled)"
    }
}
