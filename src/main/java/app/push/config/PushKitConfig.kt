/*
 * Holds one private registration flag, which toString prints as isTokenRegistrationEnabled;
 * getDefault turns it off.
 */
package app.push.config

class PushKitConfig(private val isRegistrationEnabled: Boolean) {

    override fun toString(): String {
        return "(isTokenRegistrationEnabled=$isRegistrationEnabled)"
    }

    companion object {
        fun getDefault(): PushKitConfig {
            return PushKitConfig(false)
        }
    }
}
