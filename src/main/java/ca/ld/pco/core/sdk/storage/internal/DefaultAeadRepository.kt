package ca.ld.pco.core.sdk.storage.internal

import android.content.Context
import app.crypto.AeadProvider
import app.diagnostics.ErrorReporter
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * The app's Tink [Aead]: an AES-256-GCM keyset kept in the app's preferences, itself wrapped by an Android
 * Keystore master key where the device offers one. Built once, on first use; null when it cannot be built (the
 * failure is reported), so callers fall back to another cipher.
 */
class DefaultAeadRepository(
    private val context: Context,
    private val errorLogger: ErrorReporter,
    private val keysetManagerBuilder: AndroidKeysetManager.Builder,
) : AeadProvider {

    private val lazyAead: Aead? by lazy {
        runCatching {
            AeadConfig.register()
            keysetManagerBuilder
                .withSharedPref(context, KEYSET_NAME, PREFERENCE_FILE)
                .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                .withMasterKeyUri(MASTER_KEY_URI)
                .build()
                .keysetHandle
                .getPrimitive(Aead::class.java)
        }.onFailure { errorLogger.logException(it) }.getOrNull()
    }

    override fun getAead(): Aead? = lazyAead

    private companion object {
        const val KEYSET_NAME = "app_keyset"
        const val PREFERENCE_FILE = "app_keyset_prefs"
        const val MASTER_KEY_URI = "android-keystore://app_master_key"
    }
}
