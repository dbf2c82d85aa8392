/*
 * Exposes remote config values as Rx streams behind the SessionStateStore interface. A
 * RemoteConfigManager built from bundled defaults reports the fetch status. Each observe method
 * turns every status emission into a fresh read of one key, and distinctUntilChanged drops
 * repeated values. Three of the observe methods also log each value. clearSession starts a new
 * fetch, and that fetch drives the next emissions.
 */
package app.config

import app.auth.SessionStateStore
import app.diagnostics.RemoteConfigManager
import app.diagnostics.logFine
import app.util2.StringUtils
import com.sap.mdc.loblaw.nativ.R
import rx.Observable

open class RemoteConfigFlags : SessionStateStore {
    private val remoteConfig = RemoteConfigManager(R.xml.remote_config_defaults)

    /**
     * Holds the latest fetch status from the manager, and isLoggedIn returns it as is.
     */
    private var fetched = false

    init {
        remoteConfig.observeFetchStatus().subscribe { fetched = it }
    }

    override fun isLoggedIn(): Boolean {
        return fetched
    }

    /**
     * Emits whether an update is required.
     */
    override fun observeForcedUpgrade(): Observable<Boolean> =
        remoteConfig
            .observeFetchStatus().map { mapMinimumVersion(fetched = it) }
            .distinctUntilChanged()
            .startWith(false)

    override fun observeSessionExpired(): Observable<Boolean> =
        remoteConfig
            .observeFetchStatus()
            .map { mapOfferFeedScrollTracking(fetched = it) }
            .distinctUntilChanged()
            .doOnNext { logOfferFeedScrollTracking(it) }

    override fun observeConvergenceEnabled(): Observable<Boolean> =
        remoteConfig
            .observeFetchStatus()
            .map { mapConvergenceContentEnabled(fetched = it) }
            .distinctUntilChanged()
            .doOnNext { logConvergenceContentEnabled(it) }

    /**
     * Emits the password_policy_threshold integer, which is read again on every fetch status
     * emission.
     */
    override fun observeRetryCount(): Observable<Int> =
        remoteConfig
            .observeFetchStatus()
            .map { mapPasswordPolicyThreshold(fetched = it) }
            .distinctUntilChanged()
            .doOnNext { logPasswordPolicyThreshold(it) }

    /**
     * This only starts a fetch, and observers see the outcome through observeFetchStatus.
     */
    override fun clearSession() {
        remoteConfig.fetch()
    }

    private fun logPasswordPolicyThreshold(it: Int?) {
        logFine("getPasswordPolicyThresholdObservable()=$it")
    }

    private fun logConvergenceContentEnabled(it: Boolean) {
        logFine("getConvergenceContentEnabledObservable()=$it")
    }

    private fun mapPasswordPolicyThreshold(fetched: Boolean) = remoteConfig.getInt("password_policy_threshold")

    private fun logOfferFeedScrollTracking(enabled: Boolean) {
        logFine("getOfferFeedScrollTrackingEnabled()=$enabled")
    }

    private fun mapConvergenceContentEnabled(fetched: Boolean) = remoteConfig.getBoolean("convergence_content_enabled")

    private fun mapOfferFeedScrollTracking(fetched: Boolean) = remoteConfig.getBoolean("offer_feed_scroll_tracking_enabled")

    private fun mapMinimumVersion(fetched: Boolean): Boolean {
        return isUpdateRequired()
    }

    // True when the remote minimum version is above this build's version code (497).
    private fun isUpdateRequired(): Boolean {
        val minimumVersionStr = remoteConfig.getString("minimum_version")
        // A value that StringUtils.isInteger rejects, such as "abc", falls back to 0 and so
        // requires no update, while "500" gives 500 > 497, which is true.
        val minimumVersion =
            if (StringUtils.isInteger(
                    minimumVersionStr,
                )
            ) {
                minimumVersionStr.toInt()
            } else {
                0
            }

        return minimumVersion > 497
    }

    companion object
}
