package twofactor

import ca.ld.pco.core.sdk.storage.common.RxPreferences

/**
 * Keeps the two-step verification flags in the app's preferences, so they outlive the process and
 * are cleared on sign-out.
 */
class TwoFactorAuthManagerImpl(private val rxPreferences: RxPreferences) : TwoFactorAuthManager {

    override fun isTwoFactorAuthEnabled(): Boolean = rxPreferences.getBoolean(KEY_ENROLLED, false)

    /**
     * An account with MFA on counts as enrolled and verified.
     */
    override fun handleMfaStatus(mfaStatus: Boolean) {
        setEnrolled(mfaStatus)
        setVerified(mfaStatus)
    }

    override fun setEnrolled(enrolled: Boolean) {
        rxPreferences.putBooleanAndObserve(KEY_ENROLLED, enrolled)
    }

    override fun setVerified(verified: Boolean) {
        rxPreferences.putBooleanAndObserve(KEY_VERIFIED, verified)
    }

    companion object {
        private const val KEY_ENROLLED = "two_factor_enrolled"
        private const val KEY_VERIFIED = "two_factor_verified"
    }
}
