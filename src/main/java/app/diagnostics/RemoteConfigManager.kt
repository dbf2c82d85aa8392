package app.diagnostics

import app.services.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import jb.h_2
import xs.f_2
import java.util.concurrent.TimeUnit

class RemoteConfigManager constructor(
    defaultValuesResourceFile: Int,
    private val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
) : RemoteConfigSource {

    private val fetchStatusSubject: rx.subjects.a_2<Boolean>

    init {
        // The subject is assigned before settings and defaults are applied, because the fetch
        // callbacks emit into it.
        fetchStatusSubject = rx.subjects.a_2.I0()
        configureSettings()
        applyDefaults(defaultValuesResourceFile)
    }

    override fun getBoolean(key: String): Boolean = mFirebaseRemoteConfig.k(key)

    override fun getString(key: String): String = mFirebaseRemoteConfig.getString(key)

    override fun fetchStatus(): f_2<Boolean> = fetchStatusSubject.a().i0(false)

    override fun getInt(key: String): Int = mFirebaseRemoteConfig.o(key).toInt()

    @Synchronized
    override fun fetch() {
        logFine("Attempting to fetch")
        mFirebaseRemoteConfig.i()
            .g { result -> onFetchSucceeded(result) }
            .e { e -> onFetchFailed(e) }
    }

    private fun applyDefaults(
        defaultValuesResourceFile: Int
    ) {
        mFirebaseRemoteConfig.y(defaultValuesResourceFile)
    }

    // Builds the config settings from the cache expiration interval and applies them
    private fun configureSettings() =
        h_2.b_2()
            .e(CACHE_EXPIRATION_SECONDS)
            .c()
            .let { mFirebaseRemoteConfig.x(it) }

    private fun onFetchFailed(e: Exception) {
        logFine("Fetch failed e=$e")
        fetchStatusSubject.b(false)
    }

    /**
     * True is emitted even when result is false or null; result appears only in the log line.
     */
    private fun onFetchSucceeded(result: Boolean?) {
        logFine("Fetch succeeded: $result")
        fetchStatusSubject.b(true)
    }

    private companion object {
        /**
         * Six hours, that is 21600 seconds, used by configureSettings as the cache expiration.
         */
        private val CACHE_EXPIRATION_SECONDS = TimeUnit.HOURS.toSeconds(6)
    }
}
