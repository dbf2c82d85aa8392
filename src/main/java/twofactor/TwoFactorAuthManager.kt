package twofactor

/**
 * The member's two-step verification (MFA) status, as the login-account details report it.
 */
interface TwoFactorAuthManager {
    /** True when the member's login account has two-step verification turned on. */
    fun isTwoFactorAuthEnabled(): Boolean

    /** Records the MFA status the login-account details returned. */
    fun handleMfaStatus(mfaStatus: Boolean)

    fun setEnrolled(enrolled: Boolean)

    fun setVerified(verified: Boolean)
}
