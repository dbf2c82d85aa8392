package app.config

/**
 * Settings of the bot-protection SDK that ApiGuardManagerImpl initialises.
 */
object ApiGuardConfig {
    /** The key the SDK is initialised with; empty unless the system property `apiguard.api.key` gives one. */
    val apiKey: String
        get() = System.getProperty("apiguard.api.key", "")
}
