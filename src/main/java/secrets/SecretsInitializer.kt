package secrets

import android.content.Context
import android.util.Log
import app.auth.ConfigSource
import com.allelin.secret.SecureSecretManager

/**
 * Readies the secret store at process start: loads the native library that holds the encrypted block
 * (named by [SecureSecretManager.getResourceName]). Where the library is absent, this is logged and each
 * later lookup through [secrets] fails with the store's own error.
 */
object SecretsInitializer {
    private const val TAG = "SecretsInitializer"

    fun initialize(context: Context, secrets: ConfigSource) {
        try {
            System.loadLibrary(SecureSecretManager.getResourceName())
        } catch (e: UnsatisfiedLinkError) {
            Log.w(TAG, "secret store library not loaded for ${context.packageName}; lookups through $secrets will fail", e)
        }
    }
}
