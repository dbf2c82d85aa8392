/*
 * Builds a nonce string by base64url-encoding, without padding or line breaks, the random data
 * that getRandomData(44) returns.
 */
package ca.allelin.pcid.login.factory

import ca.allelin.pcid.login.extension.CryptographicallySecureRandomData
import ca.allelin.pcid.login.extension.base64UrlEncodedString

internal fun generateNonce(): String =
    CryptographicallySecureRandomData.getRandomData(44).base64UrlEncodedString()
