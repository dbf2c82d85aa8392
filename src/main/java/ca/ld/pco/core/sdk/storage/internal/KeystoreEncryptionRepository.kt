package ca.ld.pco.core.sdk.storage.internal

import android.util.Base64
import app.crypto.BytesCipher
import app.crypto.DigestCodec
import app.diagnostics.ErrorReporter
import ca.ld.pco.core.sdk.storage.common.RxPreferences
import java.security.SecureRandom

/**
 * [DigestCodec] over a [BytesCipher]: texts are encrypted to Base64 and back (null when that fails, the failure
 * reported). [getKey] gives the database key: 64 random bytes made once and kept, encrypted, in the preferences.
 */
class KeystoreEncryptionRepository(
    private val rxPreferences: RxPreferences,
    private val errorLogger: ErrorReporter,
    private val cipher: BytesCipher,
) : DigestCodec {

    override fun encrypt(plainText: String): String? = runCatching {
        Base64.encodeToString(cipher.encrypt(plainText.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }.onFailure { errorLogger.logException(it) }.getOrNull()

    override fun decrypt(cipherText: String): String? = runCatching {
        String(cipher.decrypt(Base64.decode(cipherText, Base64.NO_WRAP)), Charsets.UTF_8)
    }.onFailure { errorLogger.logException(it) }.getOrNull()

    /**
     * Returns the stored key; when there is none (or it cannot be read back), makes and stores a new one and then
     * calls [callback].
     */
    @Synchronized
    override fun getKey(callback: (() -> Unit)?): ByteArray {
        val stored = rxPreferences.getString(KEY_NAME, null)?.let { decrypt(it) }
        if (stored != null) {
            val key = Base64.decode(stored, Base64.NO_WRAP)
            if (key.size == KEY_SIZE) return key
        }
        val key = ByteArray(KEY_SIZE).also { SecureRandom().nextBytes(it) }
        rxPreferences.putStringAndObserve(KEY_NAME, encrypt(Base64.encodeToString(key, Base64.NO_WRAP)))
        callback?.invoke()
        return key
    }

    private companion object {
        const val KEY_NAME = "DATABASE_KEY"
        const val KEY_SIZE = 64
    }
}
