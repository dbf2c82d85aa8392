package ca.allelin.pcid.login.internal

/**
 * The intent of the sign-in flow, login or register.
 */
enum class PcidIntent {
    LOGIN, REGISTER;

    val value: String get() = when (this) {
        // Lowercase strings sent as the flow's intent value.
        LOGIN -> "login"
        REGISTER -> "register"
    }
}
