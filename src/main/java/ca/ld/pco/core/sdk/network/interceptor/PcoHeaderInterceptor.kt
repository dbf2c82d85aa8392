/*
 * Stamps each request with channel, locale, app version, user agent, device fingerprint and
 * authorization headers before sending it. The fingerprint and user agent are computed once, at
 * construction. The fingerprint is persisted in the preference store, so it stays the same across
 * instances. If building the modified request throws, the failure is logged and the original
 * request is sent without these headers.
 */
package ca.ld.pco.core.sdk.network.interceptor

import app.auth.TokenManager
import app.crypto.PreferenceStore
import app.diagnostics.ErrorReporter
import app.diagnostics.logFine
import app.util2.LocaleHelper
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import java.io.IOException
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response

class PcoHeaderInterceptor(
    pcoPrefrences: PreferenceStore,
    private val tokenManager: TokenManager,
    labelRes: String,
    private val buildVersionName: String,
    systemUserAgent: String?,
    private val logger: ErrorReporter,

    ) : Interceptor {

    private val deviceFingerprint: String = getOrCreateDeviceFingerprint(pcoPrefrences)
    private val userAgent: String = buildUserAgent(labelRes, systemUserAgent)

    init {
        logFine(deviceFingerprint)
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = runCatching {
            chain.request()
                .newBuilder()
                .addHeader("Channel-Type", "MOBILEAPP")
                .addHeader("Accept-Language", LocaleHelper.localeTag)
                .addHeader("App-Version", buildVersionName)
                .addHeader("User-Agent", userAgent)
                .addHeader("x-devicefingerprint", deviceFingerprint)
                .header("Authorization", tokenManager.getTokenType())
                .build()
        }.getOrElse {
            // the token itself is not logged, only whether it was missing
            logger.logMessage("PcoHeaderInterceptor::value -> ${if (tokenManager.getTokenType() == null) "null" else "<redacted>"}")
            logger.logException(it)
            chain.request()
        }

        // proceed with a new request
        return chain.proceed(request)
    }

    private fun buildUserAgent(labelRes: String, systemUserAgent: String?): String {
        // Keeps the system user agent from its first '(' onward, so "Agent/x (Linux; Android)"
        // yields "(Linux; Android)", which is appended after label/version. If the agent is null
        // or has no '(', the result is just "label/version".
        val startOfURL = systemUserAgent?.indexOf('(')
        val defaultUserAgent =
            if (startOfURL == null || startOfURL == -1) null else systemUserAgent?.substring(
                startOfURL
            )
        return if (defaultUserAgent == null) "$labelRes/$buildVersionName" else "$labelRes/$buildVersionName $defaultUserAgent"
    }


    companion object {
        /**
         * Synchronized, so concurrent first calls cannot each generate and store a different UUID.
         * An empty stored value counts as missing and is replaced.
         */
        @Synchronized
        fun getOrCreateDeviceFingerprint(pcOPrefrences: PreferenceStore): String {
            var deviceId = pcOPrefrences.getDeviceFingerPrint()
            if (deviceId.isNullOrEmpty()) {
                deviceId = UUID.randomUUID().toString()
                pcOPrefrences.setDeviceFingerPrint(deviceId)
            }
            return deviceId
        }
    }
}
