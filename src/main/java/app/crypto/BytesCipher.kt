/*
 * Contract for byte-array encryption and decryption; either direction may throw
 * GeneralSecurityException.
 */
package app.crypto

import java.security.GeneralSecurityException

interface BytesCipher {
    @Throws(GeneralSecurityException::class)
    fun encrypt(plainTextBytes: ByteArray): ByteArray

    @Throws(GeneralSecurityException::class)
    fun decrypt(cipherTextBytes: ByteArray): ByteArray
}
