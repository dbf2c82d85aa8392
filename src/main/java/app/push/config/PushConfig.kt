/*
 * Groups a token retry interval with the notification, MiPush, fcm and PushKit sub-configs. Only
 * meta can be reassigned after construction, and miPush and pushKit are private, so toString is
 * their only reader. getDefault uses 20 for the interval and each sub-config's own getDefault.
 */
package app.push.config

class PushConfig(
    val tokenRetryInterval: Long,
    var meta: NotificationConfig,
    private val miPush: MiPushConfig,
    val fcm: RegistrationConfig,
    private val pushKit: PushKitConfig
) {

    override fun toString(): String {
        return "(tokenRetryInterval=$tokenRetryInterval, " +
                "meta=$meta, " +
                "miPush=$miPush, " +
                "fcm=$fcm, " +
                "pushKit=$pushKit)"
    }

    companion object {
        fun getDefault(): PushConfig {
            return PushConfig(20,
                    meta = NotificationConfig.getDefault(),
                    miPush = MiPushConfig.getDefault(),
                    fcm = RegistrationConfig.getDefault(),
                    pushKit = PushKitConfig.getDefault()
            )
        }
    }
}
