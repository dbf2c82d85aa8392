package ca.allelin.pcid.login.internal

/**
 * The supported grant types and their values.
 */
internal enum class PcidGrantType {
    AUTHORIZATION, REFRESH;

    val value: String get() = when (this) {
        // These are the OAuth 2.0 grant_type strings.
        AUTHORIZATION -> "authorization_code"
        REFRESH -> "refresh_token"
    }

}
