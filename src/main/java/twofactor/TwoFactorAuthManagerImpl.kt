package twofactor

import ca.ld.pco.core.sdk.storage.common.RxPreferences

/**
 * Keeps the two flags in preferences, so they survive a restart until sign-out clears them.
 */
class TwoFactorAuthManagerImpl(private val rxPreferences: RxPreferences) : TwoFactorAuthManager {

    override fun handleMfaStatus(mfaStatus: Boolean) = setEnrolled(mfaStatus)

    override fun isTwoFactorEnabled(): Boolean = rxPreferences.getBoolean(ENROLLED, false)

    override fun setEnrolled(enrolled: Boolean) {
        rxPreferences.putBooleanAndObserve(ENROLLED, enrolled)
    }

    override fun setVerified(verified: Boolean) {
        rxPreferences.putBooleanAndObserve(VERIFIED, verified)
    }

    private companion object {
        const val ENROLLED = "TWO_FACTOR_ENROLLED"
        const val VERIFIED = "TWO_FACTOR_VERIFIED"
    }
}
