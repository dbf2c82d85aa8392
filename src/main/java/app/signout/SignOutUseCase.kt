/*
 * Signs the member out by wiping local state in one synchronous pass, run in the order written on
 * the caller's thread. It disables MoEngage, clears the repository, resets the two-factor flags
 * and preferences, ends the session, and then clears analytics, error-reporting and web data.
 */
package app.signout

import ca.ld.pco.core.sdk.usecase.contract.UseCase
import com.allelin.pcoptimum.android.app.feature.offers.geofence.sdk.moengage.IMoEngageManager
import com.allelin.pcoptimum.android.app.feature.offers.sdk.analytics.IPcoAnalyticsManager
import com.allelin.pcoptimum.android.app.managers.session.SessionManagerImpl
import com.allelin.pcoptimum.android.app.miniapps.sdk.usecase.ClearWebDataUseCase
import app.crypto.PreferenceStore
import app.data.repository.SuspendRepository
import app.diagnostics.ErrorReporter
import io.realm.RealmModel
import twofactor.TwoFactorAuthManager

class SignOutUseCase(
    private val twoFactorAuthManager: TwoFactorAuthManager,
    private val sharedPreferences: PreferenceStore,
    private val analyticsManager: IPcoAnalyticsManager,
    private val errorLogger: ErrorReporter,
    private val flowDataAccessLayer: SuspendRepository<RealmModel>,
    private val clearMiniAppSessionUseCase: ClearWebDataUseCase,
    private val moEngageManager: IMoEngageManager,
) : UseCase<Unit, Unit> {
    /**
     * Takes and returns Unit, so callers run it only for its side effects.
     */
    override operator fun invoke(parameters: Unit) {
        moEngageManager.disable()
        flowDataAccessLayer.clear()
        // Both flags are cleared so the next member starts unverified and unenrolled.
        twoFactorAuthManager.setVerified(false)
        twoFactorAuthManager.setEnrolled(false)
        sharedPreferences.setBetaEnabled(false)
        sharedPreferences.setDarkMode(false)
        sharedPreferences.setAutoPlay(false)
        // The link-phone prompt's dismissal is per member (the old-generation logout reset it too).
        sharedPreferences.setLinkPhoneIdentityDismissed(false)
        sharedPreferences.reset()
        sharedPreferences.clearCache()
        sharedPreferences.logOut()
        sharedPreferences.flush()
        sharedPreferences.clearSession()
        SessionManagerImpl.invalidate()
        analyticsManager.clearMemberData()
        errorLogger.clearSession()
        // Called with Unit in the same way as this use case.
        clearMiniAppSessionUseCase(Unit)
    }
}
