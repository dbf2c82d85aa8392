package ca.ld.pco.core.sdk.network.common

import app.auth.ConfigSource
import app.diagnostics.ErrorReporter
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.allelin.secret.SecureSecretManager

class SecureApiImpl(private val errorLogger: ErrorReporter) : ConfigSource {
    /**
     * Returns the stored value, or rethrows the original lookup failure after logging diagnostics.
     * Where the secret block itself is absent (its native library is not loaded, as on a plain JVM),
     * the value is the setting `secret.<key>` (a system property a run or test may set), else empty.
     */
    override fun lookup(secretKey: String): String {
        return kotlin.runCatching {
            SecureSecretManager.getString2(secretKey)

        }.recoverCatching { ex ->
            // UnsatisfiedLinkError: the native block is not bound; IllegalStateException: it gave no data.
            if (ex is UnsatisfiedLinkError || ex is IllegalStateException) {
                System.getProperty(SECRET_PROPERTY_PREFIX + secretKey) ?: ""
            } else {
                throw ex
            }
        }.onFailure { ex ->
            // Diagnostic details only; secret values are never written to the log
            val fallbackLog = with(
                "Failed to get value for key `$secretKey` | " +
                    " | Exception `${ex.message}` | " +
                    " | Raw Secret length `${SecureSecretManager.getContent()?.length}` | "
            ) {
                // The Gson re-parse reports only whether the key exists and which keys are
                // present; if it fails, the lookup exception's message is appended.
                kotlin.runCatching {
                    val gson = Gson()
                    val secretContent = gson.fromJson(SecureSecretManager.getContent(), JsonObject::class.java)
                    val value = secretContent?.get(secretKey)?.asString
                    " | Value via Gson present `${value != null}` | " +
                        "| Gson Raw Data keys `${secretContent?.keySet()}` | "
                }.fold(
                    onSuccess = {
                        this + it
                    },
                    onFailure = {
                        this + " | Exception in Gson `${ex.message}` | "
                    }
                )
            }

            // Recorded as a custom key; the lookup failure is still thrown afterwards.
            errorLogger.setCustomKey("DefaultSecureApi", fallbackLog)
        }.getOrThrow()
    }

    companion object {
        const val SECRET_PROPERTY_PREFIX = "secret."
    }
}
