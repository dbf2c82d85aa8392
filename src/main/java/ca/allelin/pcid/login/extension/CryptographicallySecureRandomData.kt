package ca.allelin.pcid.login.extension

import java.security.SecureRandom

/**
 * Random bytes from a cryptographically secure source, for PKCE verifiers, nonces and state.
 */
object CryptographicallySecureRandomData {
    private val random = SecureRandom()

    fun getRandomData(length: Int): ByteArray = ByteArray(length).also { random.nextBytes(it) }
}
