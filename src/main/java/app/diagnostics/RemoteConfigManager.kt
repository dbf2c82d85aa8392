/*
 * Wraps Firebase Remote Config. Construction sets a minimum fetch interval and loads defaults from
 * a resource, the getters read the active values, and fetch activates new values and reports the
 * outcome through a status stream. Until a fetch has activated remote values, readers see the
 * resource defaults.
 */
package app.diagnostics

import app.services.RemoteConfigSource
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import rx.Observable
import rx.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class RemoteConfigManager constructor(
    defaultValuesResourceFile: Int,
    private val mFirebaseRemoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
) : RemoteConfigSource {

    private val fetchStatusSubject: BehaviorSubject<Boolean>

    init {
        fetchStatusSubject = BehaviorSubject.create()
        configureSettings()
        applyDefaults(defaultValuesResourceFile)
    }

    override fun getBoolean(key: String): Boolean = mFirebaseRemoteConfig.getBoolean(key)

    override fun getString(key: String): String = mFirebaseRemoteConfig.getString(key)

    /**
     * Each subscriber first gets false and then the subject's latest value, if any. After a
     * successful fetch, a new subscriber therefore sees false followed by true.
     */
    override fun observeFetchStatus(): Observable<Boolean> = fetchStatusSubject.asObservable().startWith(false)

    /**
     * Remote values are read as longs, and toInt keeps only the low 32 bits, so 4294967297 reads
     * as 1.
     */
    override fun getInt(key: String): Int = mFirebaseRemoteConfig.getLong(key).toInt()

    @Synchronized
    override fun fetch() {
        logFine("Attempting to fetch")
        mFirebaseRemoteConfig.fetchAndActivate()
            .addOnSuccessListener { result -> onFetchSucceeded(result) }
            .addOnFailureListener { e -> onFetchFailed(e) }
    }

    private fun applyDefaults(
        defaultValuesResourceFile: Int
    ) {
        mFirebaseRemoteConfig.setDefaultsAsync(defaultValuesResourceFile)
    }

    // Builds the config settings from the cache expiration interval and applies them
    private fun configureSettings() =
        FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(CACHE_EXPIRATION_SECONDS)
            .build()
            .let { mFirebaseRemoteConfig.setConfigSettingsAsync(it) }

    private fun onFetchFailed(e: Exception) {
        logFine("Fetch failed e=$e")
        fetchStatusSubject.onNext(false)
    }

    private fun onFetchSucceeded(result: Boolean?) {
        logFine("Fetch succeeded: $result")
        // True is emitted for any success, even when result is false because nothing new was
        // activated.
        fetchStatusSubject.onNext(true)
    }

    private companion object {
        /**
         * Six hours is 21600 seconds, and fetches within that window may return cached values.
         */
        private val CACHE_EXPIRATION_SECONDS = TimeUnit.HOURS.toSeconds(6)
    }
}
