package ca.ld.pco.core.sdk.storage.internal

import app.crypto.BytesCipher

/**
 * The cipher used when no AEAD is available: bytes are kept as they are.
 */
class PassThroughCipher : BytesCipher {
    override fun encrypt(plainTextBytes: ByteArray): ByteArray = plainTextBytes

    override fun decrypt(cipherTextBytes: ByteArray): ByteArray = cipherTextBytes
}
