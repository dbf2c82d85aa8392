package ca.allelin.pcid.login

/**
 * Why a web sign-in failed, reported through FailedToLoginResult / FailedToLoadPageResult (or as an exception
 * message, by name).
 */
enum class PcidErrorCode {
    STATE_IS_DIFFERENT,
    MALFORMED_JWK_SET,
    MALFORMED_TOKEN_RESPONSE,
    INVALID_REFRESH_TOKEN,
    PAGE_LOAD_FAILED,
    MISSING_JWT_KEY_IDENTIFIER,
}
