package ca.allelin.pcid.login.internal

import com.auth0.android.jwt.JWT
import java.util.Date

internal class PcidJwtClaims(private val jwt: JWT) {

    companion object ExpiredCheck {
        /**
         * @return True if there is no expiry date or it has already passed, false otherwise.
         */
        fun isExpired(expiresAt: Date?): Boolean {
            // A missing expiry counts as expired, so tokens without exp are rejected.
            return expiresAt == null || (Date()).after(expiresAt)
        }
    }

    /**
     * Checks run in order and the first failure throws.
     */
    fun validate(expectedIssuer: String, expectedAudience: String, expectedNonce: String?) {
        // Parse flat claims from token string.
        val audience = jwt.audience ?: throw ParseException("audience")
        // The subject must be present but is not compared.
        jwt.subject ?: throw ParseException("subject")
        val issuer = jwt.issuer ?: throw ParseException("issuer")
        val nonce = jwt.getClaim("nonce").asString()

        // Verify these claims are valid.
        when {
            ExpiredCheck.isExpired(jwt.expiresAt) -> throw Expired()
            issuer != expectedIssuer -> throw InvalidIssuer()
            // The audience claim is a list; the expected value only has to be one entry.
            !audience.contains(expectedAudience) -> throw InvalidAudience()
            (nonce != null) && (expectedNonce == null) -> throw(InvalidNonce())
            // A token without a nonce passes, even when one is expected; a present nonce must
            // equal expectedNonce.
            nonce != expectedNonce && nonce != null -> throw InvalidNonce()
        }
    }

    class Expired : Exception()

    class InvalidIssuer : Exception()

    class InvalidAudience : Exception()

    class InvalidNonce : Exception()

    /**
     * reason holds the name of the missing claim.
     */
    class ParseException(private val reason: String) : Exception() {

        /**
         * @return The claim name that could not be parsed.
         */
        fun getReason(): String = reason
    }
}
