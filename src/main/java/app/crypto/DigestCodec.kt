/*
 * Declares a string encrypt/decrypt contract with key access, plus a companion that hashes text
 * with SHA-256 and renders the digest as hexadecimal.
 */
package app.crypto

import app.diagnostics.logSevereWithThrowable
import java.security.MessageDigest

interface DigestCodec {
    fun encrypt(plainText: String): String?

    fun decrypt(cipherText: String): String?

    fun getKey(callback: (() -> Unit)? = null): ByteArray

    companion object HexDigest {
        /**
         * Hashes the string's UTF-8 bytes; a null input or any digest failure is logged and yields
         * null instead of throwing, otherwise the result is 64 hex characters.
         */
        fun sha256Hex(s: String?, toLowerCase: Boolean): String? {
            return runCatching {
                s?.let {
                    val digest = MessageDigest.getInstance("SHA-256")
                    String(encodeHex(digest.digest(it.toByteArray()), toLowerCase))
                } ?: throw IllegalArgumentException("s is null")
            }.onFailure { error ->
                logSevereWithThrowable("Sha256 failed", error)
            }.getOrNull()
        }

        private val HEX_DIGITS_UPPER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

        private fun encodeHex(data: ByteArray, toLowerCase: Boolean): CharArray {
            return encodeHexWith(data, if (toLowerCase) HEX_DIGITS_LOWER else HEX_DIGITS_UPPER)
        }

        private fun encodeHexWith(data: ByteArray, toDigits: CharArray): CharArray {
            val l = data.size
            // Each byte becomes two characters, so the output is twice the input length.
            val out = CharArray(l shl 1)
            var i = 0
            var j = 0

            while (i < l) {
                // For byte 0xAB (-85), toInt sign-extends, masking with 0xF0 and shifting gives 10
                // ('A'), and masking with 0x0F gives 11 ('B').
                out[j++] = toDigits[(0xF0 and data[i].toInt()).ushr(4)]
                out[j++] = toDigits[0x0F and data[i].toInt()]
                i++
            }

            return out
        }

        private val HEX_DIGITS_LOWER = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f')
    }
}
