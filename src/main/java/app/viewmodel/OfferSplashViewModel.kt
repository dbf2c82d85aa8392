/*
 * Backs a forced-upgrade screen whose single reducer path handles LandingEvent.Dismissed by
 * logging a Play Store tap and opening the Play Store. State is never changed after construction.
 * The scan-card button flag is computed once from the token manager's authentication check when
 * the view model is created.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.auth.SessionStateStore
import app.auth.TokenManager
import app.playstore.PlayStoreManager
import com.allelin.pcoptimum.android.app.core.ui.mvi.StatefulViewModel
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import ui.state.ForcedUpgradeState
import ui.state.LandingEvent

class OfferSplashViewModel(
    private val tokenManager: TokenManager,
    private val remoteConfigManager: SessionStateStore,
    private val pcoAnalyticsManager: IPcoAnalyticsManager,
    private val playStoreManager: PlayStoreManager,
) : StatefulViewModel<LandingEvent, Unit, ForcedUpgradeState>(ForcedUpgradeState(isScanCardButtonVisible = tokenManager.isAuthenticated())) {
    /**
     * Tracking runs before openPlayStore, so the tap is recorded even if opening the store then
     * throws.
     */
    private fun refreshOnResume(): ForcedUpgradeState {
        pcoAnalyticsManager.trackAppUpdateRequiredPlayStoreTap()
        playStoreManager.openPlayStore()
        return state.value
    }

    /**
     * Dismissed is the only event branch; every path returns the current state.
     */
    override fun LandingEvent.reduce(): ForcedUpgradeState {
        return when (this) { is LandingEvent.Dismissed -> { refreshOnResume() } }
    }
    class ViewModelFactory(
        private val tokenManager: TokenManager,
        private val remoteConfigManager: SessionStateStore,
        private val pcoAnalyticsManager: IPcoAnalyticsManager,
        private val playStoreManager: PlayStoreManager,
    ) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Looks up the public constructor taking TokenManager, SessionStateStore,
            // IPcoAnalyticsManager and PlayStoreManager in that order; a modelClass without one
            // makes getConstructor throw NoSuchMethodException.
            return modelClass.getConstructor(
                TokenManager::class.java,
                SessionStateStore::class.java,
                IPcoAnalyticsManager::class.java,
                PlayStoreManager::class.java,
            ).newInstance(
                tokenManager,
                remoteConfigManager,
                pcoAnalyticsManager,
                playStoreManager,
            )
        }
    }
}
