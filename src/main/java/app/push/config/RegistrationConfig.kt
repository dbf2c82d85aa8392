/*
 * Wraps a public registration flag that PushConfig holds as fcm; getDefault sets it to true.
 */
package app.push.config

class RegistrationConfig(val isRegistrationEnabled: Boolean) {

    companion object {
        fun getDefault(): RegistrationConfig {
            return RegistrationConfig(true)
        }
    }

    override fun toString(): String {
        return "(isRegistrationEnabled=$isRegistrationEnabled)"
    }
}
