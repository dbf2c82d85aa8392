package ca.allelin.pcid.login.extension

import android.util.Base64
import java.math.BigInteger
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.RSAPublicKeySpec

/**
 * Extension to extract an [RSAPublicKey] from the modulus (`n`) and
 * exponent (`e`) entries of a JWK.
 */
fun Map<String, Any>.extractPublicKey(): RSAPublicKey {
    // The casts throw if "n" or "e" is missing or not a string, so a malformed JWK fails here
    // before any key is built.
    val nString = get("n") as String

    // Both values are base64url-encoded without padding.
    val modulus = BigInteger(1, Base64.decode(nString, Base64.NO_PADDING.or(Base64.URL_SAFE)))

    // Signum 1 makes both values read as unsigned, so a leading byte of 0x80 or more still gives a
    // positive modulus or exponent.
    val eString = get("e") as String
    val exponent = BigInteger(1, Base64.decode(eString, Base64.NO_PADDING.or(Base64.URL_SAFE)))

    // A modulus or exponent the RSA key factory rejects throws InvalidKeySpecException.
    return KeyFactory.getInstance("RSA")
        .generatePublic(RSAPublicKeySpec(modulus, exponent)) as RSAPublicKey
}

/**
 * Encodes these bytes as unpadded, single-line base64url.
 */
fun ByteArray.base64UrlEncodedString(): String = Base64.encodeToString(
    this,
    Base64.NO_PADDING or Base64.URL_SAFE or Base64.NO_WRAP
)
