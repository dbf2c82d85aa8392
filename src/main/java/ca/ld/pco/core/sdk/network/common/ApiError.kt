/*
 * Models an error payload that Gson reads from service responses, and sorts its raw error string
 * into the ErrorCode enum. Each time errorType is read, the errorCode string goes through
 * ErrorCode.fromValue. The is* flags test that result against fixed EnumSets in the companion.
 * Callers can then branch on token, client, token-response, rate-limit or two-factor cases without
 * comparing strings.
 */
package ca.ld.pco.core.sdk.network.common

import com.google.gson.annotations.SerializedName
import java.util.EnumSet
import java.util.Locale

/**
 * The fields are nullable because Gson fills them from the JSON keys named in the annotations and
 * leaves absent keys null; a null errorCode classifies as UNKNOWN.
 */
class ApiError(
    @field:SerializedName("error_description") val errorDescription: String?,
    @field:SerializedName("error") val errorCode: String?,
    @field:SerializedName("error_details") val errorDetails: List<String>?
) {
    /**
     * Computed on every access rather than stored, so it always follows errorCode; for example
     * "expired_access_token" yields EXPIRED_ACCESS_TOKEN, which makes isTokenError true.
     */
    val errorType: ErrorCode
        get() = ErrorCode.fromValue(errorCode)

    val isTokenError: Boolean
        get() = ErrorCode.accessTokenErrors.contains(errorType)

    val isClientError: Boolean
        get() = ErrorCode.clientErrors.contains(errorType)

    val isTokenResponseError: Boolean
        get() = ErrorCode.tokenResponseErrors.contains(errorType)

    val isRateLimited: Boolean
        get() = ErrorCode.rateLimitErrors.contains(errorType)

    val isClient2faRequired: Boolean
        get() = errorType == ErrorCode.CLIENT_2FA_REQUIRED

    /**
     * Only S429 carries an explicit code; every other constant is matched by its own name.
     */
    enum class ErrorCode(private val code: String? = null) {
        CLAIMS_INVALID_ACCOUNT_ID,
        CLAIMS_ALREADY_CLAIMED_BY_YOU,
        CLAIMS_ALREADY_CLAIMED_BY_SOMEONE_ELSE,
        AUTHORIZATION_FAILURE,
        MEMBERS_AUTHORIZATION_FAILURE,
        CONVERSION_ALREADY_CLAIMED_BY_SOMEONE_ELSE,
        HOUSEHOLD_ALREADY_JOINED,
        HOUSEHOLD_MAX_MEMBER_LIMIT,
        MEMBERS_ALREADY_EXISTS,
        MEMBERS_PHONE_NUMBER_ALREADY_EXISTS,
        MEMBERS_NOT_ENROLLED,
        INVALID_ACCESS_TOKEN,
        EXPIRED_ACCESS_TOKEN,
        MISSING_ACCESS_TOKEN,
        INVALID_TOKEN,
        INVALID_ID_MATCH,
        INVALID_GRANT,
        BAD_REQUEST,
        INVALID_KEY_AUTHENTICATION,
        PASSWORD_POLICY_VIOLATION,
        INVALID_SCOPE,
        AUTHENTICATION_FAILURE_THRESHOLD_EXCEEDED,
        INVALID_PARAMETERS,
        UNSUPPORTED_TOKEN_TYPE,
        INVALID_REFRESH_TOKEN,
        MALFORMED_TOKEN_RESPONSE,
        MALFORMED_JWK_SET,
        CLIENT_2FA_REQUIRED,
        INVALID_TOKEN_SCOPE,
        INVALID_USER_AUTHENTICATION,
        UNAUTHORIZED_CLIENT,
        ATTEMPT_THRESHOLD_EXCEEDED,
        INVALID_VERIFICATION_CODE,
        S429("429"),
        SHOPPING_LIST_NOT_FOUND,
        FEATURE_UNAVAILABLE,
        UNKNOWN;

        companion object {
            fun fromValue(value: String?): ErrorCode {
                return try {
                    // The first pass matches explicit codes, so "429" becomes S429 even though no
                    // constant has that name.
                    for (errorCode in entries) {
                        if (errorCode.code != null && value != null && errorCode.code == value.uppercase(
                                Locale.ROOT
                            )
                        ) {
                            return errorCode
                        }
                    }
                    // Falls back to the constant name after upper-casing, so "invalid_grant"
                    // becomes INVALID_GRANT; an unknown name makes valueOf throw, and the catch
                    // turns that into UNKNOWN.
                    value?.let { valueOf(it.uppercase(Locale.ROOT)) } ?: UNKNOWN
                } catch (e: Throwable) {
                    UNKNOWN
                }
            }

            /**
             * INVALID_GRANT and INVALID_SCOPE count as access-token errors here, so isTokenError
             * is true for them as well.
             */
            val accessTokenErrors: EnumSet<ErrorCode> = EnumSet.of(
                INVALID_ACCESS_TOKEN, EXPIRED_ACCESS_TOKEN, INVALID_TOKEN_SCOPE,
                MISSING_ACCESS_TOKEN, INVALID_TOKEN, INVALID_ID_MATCH, INVALID_GRANT, INVALID_SCOPE
            )

            val rateLimitErrors: EnumSet<ErrorCode> = EnumSet.of(S429)

            val clientErrors: EnumSet<ErrorCode> = EnumSet.of(
                INVALID_PARAMETERS, UNAUTHORIZED_CLIENT
            )

            val tokenResponseErrors: EnumSet<ErrorCode> = EnumSet.of(
                UNSUPPORTED_TOKEN_TYPE, INVALID_REFRESH_TOKEN,
                MALFORMED_JWK_SET, MALFORMED_TOKEN_RESPONSE
            )
        }
    }
}
