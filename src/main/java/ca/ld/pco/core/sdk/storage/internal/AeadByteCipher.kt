package ca.ld.pco.core.sdk.storage.internal

import com.google.crypto.tink.Aead
import java.security.GeneralSecurityException
import app.crypto.BytesCipher

/**
 * Wraps a Tink [Aead] as a [BytesCipher], using no associated data.
 */
class AeadByteCipher(private val aead: Aead) : BytesCipher {
    /**
     * Ciphertext made here decrypts only with the same key and likewise empty associated data.
     */
    @Throws(GeneralSecurityException::class)
    override fun encrypt(plainTextBytes: ByteArray): ByteArray =
        aead.encrypt(plainTextBytes, null)

    /**
     * It throws GeneralSecurityException when the ciphertext was altered or made with another key.
     */
    @Throws(GeneralSecurityException::class)
    override fun decrypt(cipherTextBytes: ByteArray): ByteArray =
        aead.decrypt(cipherTextBytes, null)
}
