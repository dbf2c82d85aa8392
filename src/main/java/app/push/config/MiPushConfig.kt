/*
 * Holds an app id, an app key and a registration flag, all private and readable only through
 * toString. getDefault gives empty strings for both ids and turns registration off.
 */
package app.push.config

class MiPushConfig(
    private val appId: String,
    private val appKey: String,
    private val isRegistrationEnabled: Boolean
) {
    override fun toString(): String {
        return "(appId='$appId', appKey='$appKey', isRegistrationEnabled=$isRegistrationEnabled)"
    }

    companion object {
        /**
         * Creates a default MiPush configuration with empty values.
         */
        fun getDefault(): MiPushConfig {
            return MiPushConfig(
                appId = "",
                appKey = "",
                isRegistrationEnabled = false
            )
        }
    }
}
