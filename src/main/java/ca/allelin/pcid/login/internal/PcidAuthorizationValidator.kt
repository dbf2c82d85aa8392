package ca.allelin.pcid.login.internal

import ca.allelin.pcid.login.extension.extractPublicKey
import ca.allelin.pcid.login.model.PcidAuthorization
import com.auth0.android.jwt.JWT
import io.jsonwebtoken.Jwts

class PcidAuthorizationValidator {
    private fun validateToken(
        pcidAuthorization: PcidAuthorization,
        jwt: String?,
        expectedIssuer: String,
        expectedAudience: String,
        expectedNonce: String?,
        jwkSet: Map<String, Any?>
    ): PcidAuthorization {
        // A null token is rejected with the error code's name as the message.
        if (jwt == null) {
            throw Exception(ca.allelin.pcid.login.PcidErrorCode.MALFORMED_TOKEN_RESPONSE.name)
        }

        // Decoding reads the header and claims without checking the signature; a malformed token
        // throws here.
        val decodedJwt = JWT(jwt)

        // Select JWK using header's `kid`.
        val kid = decodedJwt.header["kid"] ?: throw Exception(
            ca.allelin.pcid.login.PcidErrorCode.MISSING_JWT_KEY_IDENTIFIER.name
        )
        // Claims are parsed now but checked only after the signature is verified.
        val pdcidJwtClaims = PcidJwtClaims(JWT(jwt))
        // Throws if "keys" is absent or not an ArrayList, or if no key has a matching kid.
        val jwk = (jwkSet["keys"] as ArrayList<*>).find {
            (it as Map<String, Any>)["kid"] == kid
        } as Map<String, Any>? ?: throw Exception(ca.allelin.pcid.login.PcidErrorCode.MALFORMED_JWK_SET.name)

        // Rebuild public key from JWK.
        val decryptionKey = jwk.extractPublicKey()

        // Verify JWT and throw an exception if it fails.
        Jwts.parserBuilder()
            .setSigningKey(decryptionKey)
            .build()
            .parseClaimsJws(jwt)

        // Additionally validate JWT claims.
        pdcidJwtClaims.validate(
            expectedIssuer,
            expectedAudience,
            expectedNonce
        )

        // Absent claims leave the matching field null.
        val sub = decodedJwt.claims["sub"]?.asString()
        val pcid = decodedJwt.claims["pcid"]?.asString()
        val mfaEnabled = decodedJwt.claims["MFA"]?.asBoolean()
        // Only email (the sub claim), pcid and mfaEnabled change; the other fields are copied from the input.
        return pcidAuthorization.copy(
            email = sub,
            pcid = pcid,
            mfaEnabled = mfaEnabled
        )
    }

    /**
     * Validates the id token, if present, and the access token of the
     * [PcidAuthorization] against the given JWK set.
     */
    fun validateAuthorization(
        authorization: PcidAuthorization,
        jwkSet: Map<String, Any?>,
        nonce: String?,
        idAudience: String,
        accessAudience: String,
        issuer: String
    ): PcidAuthorization {
        var validated = authorization

        // The id token is checked only when non-empty; the access token is always checked.
        if (!authorization.idToken.isNullOrEmpty()) {
            validated =
                validateToken(
                    authorization,
                    authorization.idToken,
                    issuer,
                    idAudience,
                    nonce,
                    jwkSet
                )
        }

        // Each call starts from authorization, so the returned copy carries claims from the access
        // token only.
        validated =
            validateToken(authorization, authorization.accessToken, issuer, accessAudience, nonce, jwkSet)

        return validated
    }
}
